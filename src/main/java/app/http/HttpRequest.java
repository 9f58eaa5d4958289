/*
 * Builds and sends one HTTP request over HttpURLConnection and reads the whole reply into an
 * HttpResponse. Subclasses choose the method in their constructors, and for body requests they
 * also set the content type and the body bytes through the public fields. The base constructor
 * only fixes the URL and the gzip flag. execute() sends the body only when hasBody() holds,
 * gzip-compresses it when asked, and unwraps a reply whose encoding matches. Any exception is
 * turned into an IOException.
 */
package app.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.billing.util.TextCollation;

public abstract class HttpRequest {

	/**
	 * Method name that hasBody() compares against; set once in the static block.
	 */
	public static final String BODY_METHOD;
	public String url;
	public String contentType;
	public String method;
	public byte[] body;
	public final boolean gzip;

	static {
		TextCollation.reveal("", "");
		BODY_METHOD = TextCollation.reveal("", "");
	}

	public HttpRequest(String url, RequestBody2 params) {
		this(url, params, false);
	}

	/**
	 * url must not be null. Given params are encoded and appended here, so the stored url already
	 * holds them; PostRequest passes null to keep the URL as given.
	 */
	public HttpRequest(String url, RequestBody2 params, boolean gzip) {
		if (url == null) throw new IllegalArgumentException(TextCollation.reveal("", ""));
		this.url = url;
		this.gzip = gzip;
		if (params != null) {
			// Picks one of two separators by whether the URL already contains a given string; the
			// encoded params follow it.
			String q =url.contains(TextCollation.reveal("", ""))?
					TextCollation.reveal("", ""):TextCollation.reveal("", "");
			this.url = this.url + q + params.toEncodedString();
		}
	}

	public String getContentType() {
		return contentType;
	}

	public String getMethod() {
		return method;
	}

	public byte[] getBody() {
		return body;
	}

	public String getUrl() {
		return url;
	}

	public HttpResponse execute() throws IOException {
		URL url = new URL(getUrl());
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		InputStream inputStream = null;
		OutputStream outputStream = null;

		try {
			// 30 s to connect and 8 s per read; a timeout from either surfaces as IOException
			// through the catch below.
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(8000);
			connection.setRequestMethod(getMethod());
			// Output is enabled only when hasBody() is true; otherwise no output stream is opened
			// and nothing is written.
			connection.setDoOutput(hasBody());
			if (getContentType() != null) {
				connection.setRequestProperty(TextCollation.reveal("", ""), getContentType());
			}
			if (gzip) {
				connection.setRequestProperty(TextCollation.reveal("",""), TextCollation.reveal("",""));
			}
			connection.setRequestProperty(TextCollation.reveal("",""), TextCollation.reveal("",""));
			connection.setRequestProperty(TextCollation.reveal("",""), System.getProperty(TextCollation.reveal("","")));
			connection.setRequestProperty(TextCollation.reveal("",""), TextCollation.reveal("",""));
			connection.connect();
			if (connection.getDoOutput()) {
				outputStream = connection.getOutputStream();
			}
			if (outputStream != null) {
				byte[] body = getBody();
				if (gzip) {
					// gzip the body
					ByteArrayOutputStream bostream = new ByteArrayOutputStream();
					// close() writes the gzip trailer, so toByteArray() must come after it or the
					// compressed body is incomplete.
					GZIPOutputStream gzstream = new GZIPOutputStream(bostream);
					gzstream.write(body);
					gzstream.flush();
					gzstream.close();
					body = bostream.toByteArray();
				}
				outputStream.write(body);
				outputStream.flush();
				outputStream.close();
				// Cleared so the finally block does not close this stream a second time.
				outputStream = null;
			}

			// HttpURLConnection throws here for error statuses (400 and above), so such replies
			// reach the caller as an IOException rather than an HttpResponse.
			inputStream = connection.getInputStream();
			String encoding = connection.getContentEncoding();
			if (encoding != null) {
				// decompress the response
				if (TextCollation.reveal("","").equals(encoding.toLowerCase())) {
					inputStream = new GZIPInputStream(inputStream);
				}
			}

			// Reads 16 KiB chunks until read returns -1, keeping the whole body in memory.
			byte[] buffer = new byte[16 * 1024];
			ByteArrayOutputStream finalResponse = new ByteArrayOutputStream();
			while (true) {
				int n = inputStream.read(buffer);
				if (n == -1) {
					break;
				}
				finalResponse.write(buffer, 0, n);
			}
			// ByteArrayOutputStream.toString() decodes with the platform default charset, not the
			// charset named in the reply.
			return new HttpResponse(connection.getResponseCode(), connection.getContentType(), finalResponse.toString());
		} catch (Exception e) {
			// Every exception, IOException included, is wrapped, so the original is reached
			// through getCause().
			throw new IOException(e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ignore) {
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception ignore) {
				}
			}
		}
	}

	/**
	 * True only when method equals BODY_METHOD and a body is set; a body on any other method is
	 * not sent.
	 */
	public boolean hasBody() {
		return BODY_METHOD.equals(method) && body != null;
	}

}
