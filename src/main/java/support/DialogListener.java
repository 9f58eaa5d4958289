package support;

/** Buttons of a notice dialog. */
public interface DialogListener {
    void onConfirm();

    void onClose();

    void onCancel();
}
