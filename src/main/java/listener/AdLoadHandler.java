package listener;

/** Told when a closeable native ad is shown again and when its close button is tapped. */
public interface AdLoadHandler {
    void onClose();

    void onShown();
}
