package ads.nativeview;

public abstract class AbstractAdContainer implements ContainerProvider {
}
