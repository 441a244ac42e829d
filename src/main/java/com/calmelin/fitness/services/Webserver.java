/*
 * Runs a small HTTP server on localhost that receives workout updates as JSON POST bodies and
 * turns each one into a broadcast limited to this app's package. The constructor starts listening
 * right away. serve picks one of three broadcasts by the keys present: "isCompleted", "isPaused",
 * or otherwise a heart-rate "score" update.
 */
package com.calmelin.fitness.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Webserver extends NanoHTTPD {

    private Context mContext;

    public Webserver(int port, Context context) throws IOException {
        // Bound to the loopback host only, so only clients on the same device can connect.
        super("localhost", port);
        mContext = context;
        // Starts immediately with a 5000 ms socket read timeout on daemon threads, so the server
        // does not keep the process alive. A port already in use makes this throw IOException out
        // of the constructor.
        start(5000, true);
        Log.d("Server", "HTTP Server started on : http://localhost:" + port);

    }

    @Override
    public Response serve(IHTTPSession session) {
        Log.d("Server", "In server serve method");
        Method method = session.getMethod();
        Map<String, String> files = new HashMap<>();
        if (Method.POST.equals(method)) {
            try {
                session.parseBody(files);
                // For a raw, non-form body, NanoHTTPD stores the whole body text under the
                // "postData" key.
                final String jsonRoot = files.get("postData");
                JSONObject jsonObject = new JSONObject(jsonRoot);
                // Key order decides the result: a body holding both isCompleted and isPaused is
                // reported only as completed. For example, {"isCompleted":true,"score":80}
                // broadcasts "isCompleted" with score 80 and isCompleted true; score is required
                // in this branch and the next.
                if (jsonObject.has("isCompleted")) {
                    Intent intent = new Intent("isCompleted");
                    intent.putExtra("score", jsonObject.getInt("score"));
                    intent.putExtra("isCompleted", jsonObject.getBoolean("isCompleted"));
                    intent.setPackage(mContext.getPackageName());
                    mContext.sendBroadcast(intent);
                } else if (jsonObject.has("isPaused")) {
                    Intent intent = new Intent("isPaused");
                    intent.putExtra("score", jsonObject.getInt("score"));
                    intent.putExtra("isPaused", jsonObject.getBoolean("isPaused"));
                    intent.setPackage(mContext.getPackageName());
                    mContext.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("score");
                    // score is optional here, but currHR, timeStamp, cal and hRate are required,
                    // and a missing one throws JSONException so no broadcast is sent. hRate is
                    // forwarded as the text of its JSON array.
                    if (jsonObject.has("score"))
                        intent.putExtra("score", jsonObject.getInt("score"));
                    intent.putExtra("currHR", jsonObject.getInt("currHR"));
                    intent.putExtra("timeStamp", jsonObject.getLong("timeStamp"));
                    intent.putExtra("cal", jsonObject.getInt("cal"));
                    intent.putExtra("hRate", jsonObject.getJSONArray("hRate").toString());
                    intent.setPackage(mContext.getPackageName());
                    mContext.sendBroadcast(intent);
                }
                // Reached only after one broadcast has been sent.
                return newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, "OK");

            } catch (IOException ioe) {
                Log.d("Server", " Stack : " + "IO " + ioe.getMessage());

            } catch (ResponseException re) {
                re.printStackTrace();
                Log.d("Server", " Stack : " + "Response " + re.getMessage());

            } catch (JSONException je) {
                Log.d("Server", " Stack : " + "JSON " + je.getMessage());
                je.printStackTrace();
            }
        }
        // Non-POST requests, and POSTs whose parsing failed, fall through to the base class's
        // default response.
        return super.serve(session);
    }
}
