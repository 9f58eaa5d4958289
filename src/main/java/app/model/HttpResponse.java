/*
 * Holds a response's status code, body and timestamp; timestamp has no setter and is filled
 * through its public field, and RequestState reads all three.
 */
package app.model;

import app.base.BaseModel;

public class HttpResponse extends BaseModel {
    public int statusCode;
    public String body;
    public long timestamp;

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
