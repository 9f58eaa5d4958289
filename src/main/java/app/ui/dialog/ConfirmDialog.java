/*
 * Shows a modal confirmation that can only be closed through its two buttons, because
 * touch-outside cancel is off and the back key is consumed. Both buttons record a tracking event,
 * and OK also asks LoginManager to recover from its status. A static flag records whether a
 * confirmation is on screen.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtefen.aa.R;

import app.client.ClientConfig;

import strings.StringDecoder;

import app.api.LoginManager;

/**
 * 自定义确认弹窗
 */
public class ConfirmDialog extends Dialog {

    public Context context;
    /**
     * Shared by every instance: it is set true after show and false after dismiss, so it reflects
     * whichever instance changed it last.
     */
    public static boolean showing = false;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        //设置布局文件
        setContentView(R.layout.dialog_confirm);

        //去除Dialog默认的背景
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部不关闭界面
        setCanceledOnTouchOutside(false);

        // Runs after setContentView, since the button lookups in initViews need the inflated
        // layout.
        initViews();
    }


    public final void initViews() {
        ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null);

        findViewById(R.id.confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null);

                // Recovery is requested before dismiss, so showing is still true while
                // recoverFromStatus runs.
                LoginManager.instance.recoverFromStatus();

                dismiss();
            }
        });

        findViewById(R.id.confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();

        showing = false;
    }

    /**
     * 拦截返回键
     *
     * @param keyCode 按键码
     * @param event 事件对象
     * @return 是否拦截处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for BACK keeps the default handling from cancelling the dialog. Other
        // keys go to Dialog as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();

        showing = true;
    }
}
