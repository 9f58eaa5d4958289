/*
 * Base activity that builds its content from a view binding. onCreate creates the binding and
 * shows its root, then calls initData before initView.
 */
package base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.client.ClientConfig;

public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate, so it is null before then.
     */
    public T viewBinding;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is added before super.onCreate, and only while the ClientConfig instance
        // reports that it is not ready.
        if (!ClientConfig.requireInstance().isReady()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        viewBinding = createBinding();
        setContentView(viewBinding.getRoot());
        initData();
        initView();
    }

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 创建binding
     * @return binding 实例
     */
    public abstract T createBinding();
}
