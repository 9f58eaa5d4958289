/*
 * Request that appends its parameters to the URL and takes its method name from TextCollation.
 */
package app.http;

import app.billing.util.TextCollation;

public class GetRequest extends HttpRequest {

	public GetRequest(String url, RequestBody2 params) {
		super(url, params);
		method = TextCollation.reveal("", "");
	}
}
