package ads.nativeview;

public abstract class AbstractAdContainer implements ContainerProvider {

    /** Puts the ad's view into the container (once its show task has registered the ad). */
    public abstract void render();
}
