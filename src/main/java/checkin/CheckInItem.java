package checkin;

import app.json.Response2;

/** One day cell of the check-in dialog. */
public interface CheckInItem {
    void bindData(Response2 bean);

    void updateState(boolean checked, boolean visible);
}
