/*
 * Shows a bottom-anchored, full-width sheet listing the current session's credits so the user can
 * pick one, and reports the pick through OnSelectListener. The constructor seeds the selection
 * from the countdown label and the session token. The list adapter overwrites title and subtitle
 * on each tap, and the OK button compares the chosen token with the session's current token before
 * reporting. Opening and closing both play animators on the same container, and dismiss delays the
 * real removal so the slide-out can run first.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.aa.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Catalog;

import app.async.MainThread2;

import app.client.ClientConfig;
import app.client.CountdownState;

import app.session.SessionManager;

import app.deeplink.SessionLoader;

import app.util.DisplayUtils;

import strings.StringDecoder;

import adapter.CreditAdapter;

/**
 * 自定义底部弹窗
 */

public class BottomSheetDialog extends Dialog {

    /**
     * Label of the selected entry. It starts as the countdown label, is replaced by the adapter on
     * each selection, and is passed as the second argument of onSelected.
     */
    public String title = "";
    /**
     * Despite its name, this holds the selected token, seeded from the session token. OK reports
     * only when it differs from the session token, ignoring case.
     */
    public String subtitle = "";
    public List<Catalog.Credit> items = new ArrayList<>();
    /**
     * Kept for dismiss, which inflates the slide-out animator after the constructor has returned.
     */
    public Context context;
    public LinearLayout container;
    public RecyclerView recyclerView;
    public CreditAdapter adapter;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BottomSheetDialog(@NonNull Context context, OnSelectListener listener) {
        super(context);
        //设置布局文件
        setContentView(R.layout.dialog_bottom_sheet);

        //去除Dialog默认的背景
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        //设置点击外部关闭界面
        setCanceledOnTouchOutside(true);

        this.context = context;

        // Looked up after setContentView. Both the slide-in here and the slide-out in dismiss
        // target this view.
        container = (LinearLayout) findViewById(R.id.bottom_sheet_container);

        Animator animator = AnimatorInflater.loadAnimator(this.context, R.animator.slide_in);
        animator.setTarget(container);
        animator.start();

        //埋点
        ClientConfig.requireInstance().getEventTracker().track(StringDecoder.decode("", ""), null);

        title = CountdownState.INSTANCE.getLabel();
        subtitle = SessionManager.INSTANCE.getToken();

        //关闭按钮
        findViewById(R.id.bottom_sheet_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //确定按钮
        findViewById(R.id.bottom_sheet_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called only for a real change. For example, session token "A1"
                // and selection "a1" count as equal, so nothing is reported. The listener must be
                // non-null whenever they differ.
                if (!SessionManager.INSTANCE.getToken().equalsIgnoreCase(subtitle)) {
                    //通知选择结果
                    listener.onSelected(subtitle, title);
                }


                // Dismisses whether or not anything was reported, going through the animated
                // override.
                dismiss();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.bottom_sheet_list);
        items = SessionLoader.getSession().getCredits();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CreditAdapter(context, subtitle, items);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemSelectListener(new CreditAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(String token, String label) {
                // Only local state changes here. Nothing is reported until OK is pressed, and the
                // close button discards the pick.
                subtitle = token;
                title = label;
            }
        });
    }

    @Override
    public void dismiss() {
        Animator animator = AnimatorInflater.loadAnimator(context, R.animator.slide_out);
        animator.setTarget(container);
        animator.start();

        // super.dismiss() runs 300 ms later through MainThread2, so the window stays up while the
        // slide-out animator plays on container.
        MainThread2.postDelayed(new Runnable() {
            @Override
            public void run() {
                BottomSheetDialog.super.dismiss();

            }
        }, 300);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = this.getWindow();
        // 去除窗口内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        // Full width, content height and zeroed decor padding make the sheet span edge to edge.
        // Gravity BOTTOM then pins it to the lower edge of the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * 展示底部弹窗
     */
    @Override
    public void show() {
        // With a status bar height of zero or less, the window is shown normally. Otherwise it is
        // added as non-focusable and made focusable again right after super.show() returns.
        if (DisplayUtils.getStatusBarHeight(getContext()) <= 0){
            super.show();
        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Receives the chosen token and label when OK is pressed with a token that differs from the
     * session's.
     */
    public  interface OnSelectListener{
        void onSelected(String token, String label);
    }
}
