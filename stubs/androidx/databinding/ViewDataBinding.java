// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served by the registry here).
package androidx.databinding;

public abstract class ViewDataBinding {
}
