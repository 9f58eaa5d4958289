/*
 * Request that sends its parameters as a body, with the content type taken from their format.
 */
package app.http;

import app.billing.util.TextCollation;

public class PostRequest extends HttpRequest {

	public PostRequest(String url, RequestBody2 params) {
		this(url, params, false);
	}

	public PostRequest(String url, RequestBody2 params, boolean gzipped) {
		// Null goes to the base constructor so params stay out of the URL; null params are then
		// rejected.
		super(url, null, gzipped);
		if (params == null) throw new IllegalArgumentException(TextCollation.reveal("", ""));
		method =TextCollation.reveal("", "");
		contentType = params.getFormatName();
		body = params.getBytes();
	}

}
