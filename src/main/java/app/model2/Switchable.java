/*
 * Model whose only method, onToggle, takes a flag and does nothing.
 */
package app.model2;

import app.base.BaseModel;

public class Switchable extends BaseModel {
    public void onToggle(boolean on) {}
}
