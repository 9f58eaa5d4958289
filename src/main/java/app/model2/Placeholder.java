/*
 * Serializable BaseModel subtype with no fields or methods of its own.
 */
package app.model2;

import app.base.BaseModel;

public class Placeholder extends BaseModel {
}
