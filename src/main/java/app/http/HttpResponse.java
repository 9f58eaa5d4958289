/*
 * Immutable result of HttpRequest.execute: the status code and the full response body as text.
 */
package app.http;

public class HttpResponse {
	public final String body;
	public final int statusCode;

	public HttpResponse(int code, String matches, String body) {
		statusCode = code;
		this.body = body;
	}

	public String getBody() {
		return body;
	}

	public int getStatusCode() {
		return statusCode;
	}

}
