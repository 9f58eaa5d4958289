/*
 * Serializes an event and posts it as JSON over HTTP. sendEvent converts the event payload with
 * EventSerializer and tags the request with the event id in the X-FairBid-EventId header. It then
 * hands off to postEvent, which wraps the data in a one-element "events" array and builds the
 * connection with the response handler. The connection is triggered through the PayloadSender's
 * requestTrigger.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.http.connection.HttpClient;
import com.fyber.fairbid.http.requests.JsonPostBodyProvider;
import com.fyber.fairbid.http.responses.ResponseHandler;

import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender {
    public final PayloadSender payloadSender;
    public final LogWriter logger;

    public EventSender(PayloadSender payloadSender, LogWriter logger) {
        this.payloadSender = payloadSender;
        this.logger = logger;
    }

    public final <T> void sendEvent(AdRequest event, ResponseHandler<T> responseHandler) {
        try {
            JSONObject eventData = EventSerializer.toJson(event.getPayload());
            Map<String, String> headers = Collections.singletonMap("X-FairBid-EventId", String.valueOf(event.eventId.value));
            postEvent(eventData, responseHandler, headers);
        } catch (JSONException ex) {
            // A serialization failure ends the send here, so no request goes out and the response
            // handler is never called.
            logger.warning("Sending event " + event.eventId.value + " failed on attaching data: " + ex.getMessage());
        }
    }

    public final <T> void postEvent(
        JSONObject eventDataJSON,
        ResponseHandler<T> responseHandler,
        Map<String, String> headers
    ) {
        JSONObject payload = new JSONObject();
        JSONArray eventsArray = new JSONArray();
        eventsArray.put(eventDataJSON);
        try {
            payload.put("events", eventsArray);
        } catch (JSONException ex) {
            // If adding the array fails, the post still goes out with an empty payload object.
            logger.warning("Sending events failed: " + ex.getMessage());
        }
        HttpClient.createHttpConnectionBuilder("https://fev.example/event")
            .withPostBodyProvider(new JsonPostBodyProvider(payload))
            .withHeaders(headers)
            .withResponseHandler(responseHandler)
            .build()
            .trigger(payloadSender.requestTrigger);
    }
}
