/*
 * trackId is made once, when the class loads, so every event in one process shares it. track posts
 * each event without a callback, so the answer is dropped; json goes in as a string field.
 */
package com.lansalix.ad.replacelib.ofs;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The SDK's event tracking: each event goes to the ad server with this run's track id.
 */
public final class TrackIdHolder {
    public static final String trackId = UUID.randomUUID().toString();
    public static final Tracker tracker = new Tracker();

    public static final class Tracker {
        public void track(String event, String json) {
            JsonObject body = new JsonObject();
            body.addProperty("trackId", trackId);
            body.addProperty("event", event);
            body.addProperty("data", json);
            SpUtils.post(AdConstants.TRACK_URL, body.toString(), null);
        }
    }
}
