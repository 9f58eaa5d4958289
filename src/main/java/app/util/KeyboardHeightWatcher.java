/*
 * Reports the soft keyboard showing and hiding for an Activity. It watches the height of the
 * window's visible frame on each global layout pass of the decor view. The constructor registers
 * the layout listener, and attachListener builds a watcher and installs the KeyboardListener that
 * receives each height change. previousHeight is the baseline that each new height is compared
 * against.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {
    public KeyboardListener listener;
    public View decorView;
    /**
     * Last recorded visible height; zero means no layout has been seen yet.
     */
    public int previousHeight;

    public static void attachListener(Activity activity, KeyboardListener listener){
        // The watcher isn't returned; the observer registration keeps it reachable.
        KeyboardHeightWatcher kb = new KeyboardHeightWatcher(activity);
        kb.setListener(listener);
    }

    public final void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public KeyboardHeightWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // Fills r with the window area left visible, which shrinks when the soft
                        // keyboard covers part of it.
                        decorView.getWindowVisibleDisplayFrame(r);
                        int newHeight = r.height();
                        System.out.println(newHeight+"");
                        // The first layout only records a baseline and reports nothing.
                        if(previousHeight==0){
                            previousHeight = newHeight;
                            return;
                        }
                        if(previousHeight==newHeight) return;
                        // A change of more than 200 px in the visible height counts as the keyboard opening or closing.
                        if(previousHeight-newHeight>200){
                            if(listener!=null){
                                // For example, 1800 to 1000 reports 800 as the keyboard height.
                                listener.onKeyboardShown(previousHeight-newHeight);
                            }
                            previousHeight = newHeight;
                            return;
                        }

                        // Changes of 200 px or less leave previousHeight as is, so they add up.
                        // For example, 1800 to 1700 reports nothing; a later 1550 is compared
                        // against 1800 and reports 250 as shown.
                        if(newHeight-previousHeight>200){
                            if(listener!=null){
                                listener.onKeyboardHidden(newHeight-previousHeight);
                            }
                            previousHeight = newHeight;
                            return;
                        }
                    }
                });
    }

    public interface KeyboardListener{
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }
}
