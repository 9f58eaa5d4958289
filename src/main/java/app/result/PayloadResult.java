package app.result;

import app.base.BaseModel;

/** The server's answer to a reported notification tap (DeviceReporter.postIntPayload); nothing in it is read. */
public class PayloadResult extends BaseModel {
}
