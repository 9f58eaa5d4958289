package ads.nativeview;

/** A container's render step, handed to the native presenters (AbstractAdContainer.render). */
public interface RenderTask {
    void run();
}
