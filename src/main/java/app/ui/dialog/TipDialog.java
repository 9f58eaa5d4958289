/*
 * Shows a centered, full-width tip window with a close button, and tapping outside also closes it.
 * onStart resizes the window to full width and content height with no decor padding. show adds the
 * window as non-focusable when a status bar height is reported, then restores focusability right
 * after it appears.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixtefen.aa.R;

import app.util.DisplayUtils;

/**
 * 自定义提示弹窗
 */
public class TipDialog extends Dialog {


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public TipDialog(@NonNull Context context) {
        super(context);
        //设置布局文件
        setContentView(R.layout.dialog_tip);

        //去除Dialog默认的背景
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部关闭界面
        setCanceledOnTouchOutside(true);

        // Plain dismiss with no animation, unlike the bottom sheet.
        findViewById(R.id.tip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = this.getWindow();
        // 去除窗口内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width and height are set on the attributes object first, then applied together by
        // setAttributes.
        window.setAttributes(params);

        // 设置显示位置
        window.setGravity(Gravity.CENTER);
    }

    /**
     * 展示弹窗
     */
    @Override
    public void show() {
        // A status bar height of zero or less skips the flag handling. Otherwise
        // FLAG_NOT_FOCUSABLE is set only for the duration of super.show().
        if (DisplayUtils.getStatusBarHeight(getContext()) <= 0){
            super.show();
        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
