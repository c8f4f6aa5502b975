/*
 * Runnable that asks the server set under "app_rtc_url" for a call room and, when one is granted,
 * connects the shared PeerManager to the signaling server. It builds an OkHttp client and a
 * Retrofit instance, then enqueues generateRoom, and the answers run on the activity's main
 * executor. A granted room stores its channel in CallState and opens a WebSocket session as
 * initiator. A refused room shows a toast and finishes the activity. Failures close the progress
 * dialog and show "Server Error". If a signaling client already exists, the same path closes and
 * drops it.
 */
package app.call;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import api.RoomApi;

import app.callbacks.CallConfig;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.Newapp_ConnectActivity;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model.Newapp_Room;
import com.google.gson.Gson;

import common.CallState;

import config.ConfigManager;

import model.IceServer;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import peer.LocalStreamHolder;
import peer.PeerManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import signal.SignalingClient;
import signal.SignalingSocket;

import org.java_websocket.client.WebSocketClient;

public final class RoomFetchRunnable implements Runnable {
    public final Newapp_ConnectActivity connectActivity;
    public final Dialog progressDialog;

    public RoomFetchRunnable(Newapp_ConnectActivity instance, Dialog dialog) {
        this.connectActivity = instance;
        this.progressDialog = dialog;
    }

    @Override
    public final void run() {
        // The URL is read from ConfigManager twice, once for this log line and once for use.
        Log.e("====", new StringBuilder("run: ").append(ConfigManager.getInstance().getString("app_rtc_url")).toString());
        String baseUrl = ConfigManager.getInstance().getString("app_rtc_url");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The connect timeout is one minute; the read and write timeouts below are 600 and 650
        // seconds, which is ten minutes and ten minutes fifty seconds.
        clientBuilder.connectTimeout(1L, TimeUnit.MINUTES);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.readTimeout(600L, timeUnit);
        clientBuilder.writeTimeout(650L, timeUnit);
        OkHttpClient client = clientBuilder.build();
        Log.e("DevTag", "str1: " + baseUrl);
        Retrofit retrofit;
        try {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(client);
            // Retrofit throws if the URL is null, cannot be parsed, or has a path that does not
            // end in "/". The catch below turns that into a closed dialog and a toast.
            builder.baseUrl(baseUrl);
            Gson gson = new Gson();
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(gsonConverterFactory);
            // Answers on the main thread, as Retrofit does on a device.
            builder.callbackExecutor(connectActivity.getMainExecutor());
            retrofit = builder.build();
        } catch (Exception exception) {
            Log.e("DevTag", "getwebClient: " + exception);
            exception.printStackTrace();
            retrofit = null;
            RoomFetchRunnable.this.progressDialog.dismiss();
            Toast.makeText(RoomFetchRunnable.this.connectActivity.getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request is enqueued, so run returns at once and the progress dialog stays up until
        // one of the callbacks below closes it.
        retrofit.create(RoomApi.class).generateRoom(ConfigManager.getInstance().getString("GenerateRoom"), 0, "", "a").enqueue(new Callback<Newapp_Room>() {
            @Override
            public final void onResponse(Call<Newapp_Room> call, Response<Newapp_Room> response) {
                // A response without a body (an error status) closes the progress dialog and says so.
                if (response.body() != null) {
                    // The dialog is closed before the flag is checked, so it goes away on both the
                    // granted and the refused path.
                    RoomFetchRunnable.this.progressDialog.dismiss();
                    Newapp_Room room = response.body();
                    // The flag must be the exact string "true"; any other value, null included,
                    // leads to the "No User Found" branch.
                    if ("true".equals(room.getFlag())) {
                        String channel = response.body().getChannel();
                        // The channel is stored in the static CallState before signaling starts,
                        // and the same value is read again below as the room id.
                        CallState.channel = channel;
                        CallConfig callConfig = new CallConfig();
                        Newapp_ConnectActivity callHandler = RoomFetchRunnable.this.connectActivity;

                        String host = ConfigManager.getInstance().getString("server_url");
                        String roomChannel = response.body().getChannel();
                        Log.e(callConfig.tag, "callSingle: " + host + " " + roomChannel + " true");
                        String url;
                        // A null or empty server_url falls back to the signalingUrl of the new
                        // CallConfig.
                        if (TextUtils.isEmpty(host)) {
                            url = callConfig.signalingUrl;
                        } else {
                            url = host;
                        }
                        // Holder.INSTANCE is a single shared instance, so each granted room
                        // overwrites its ICE servers and listener, even when the else branch below
                        // only tears down the session.
                        PeerManager callPeerManager = PeerManager.Holder.INSTANCE;
                        IceServer[] serverList = callConfig.iceServers;
                        CallConfig.FreeCallOptions freeCallOptions = callConfig.new FreeCallOptions(callHandler);
                        callPeerManager.iceServers = serverList;
                        callPeerManager.listener = freeCallOptions;
                        // A null signalingClient leads to a new session; otherwise the existing
                        // client is closed and cleared rather than reused, and no session is
                        // opened on this call.
                        if (callPeerManager.signalingClient == null) {
                            // Mode, initiator flag and room id are set before the SignalingClient
                            // is built from this manager.
                            callPeerManager.mode = 1;
                            callPeerManager.initiator = true;
                            callPeerManager.roomId = roomChannel;
                            callPeerManager.signalingClient = new SignalingClient(callPeerManager);
                            Log.e(";lfjngbnkjvbmnb", url);
                            try {
                                // A malformed url makes new URI throw URISyntaxException, which
                                // the catch below handles.
                                URI uri = new URI(url);
                                // A new SignalingSocket for this URI is made only when the client
                                // has no socket yet.
                                if (callPeerManager.signalingClient.socket == null) {
                                    callPeerManager.signalingClient.socket = new SignalingSocket(callPeerManager.signalingClient, uri);
                                }
                                if (url.startsWith("wss")) {
                                    // The socket factory is created here but not passed on to the socket.
                                    try {
                                        // If TLS is not available or init fails, the exception is
                                        // only printed and the connect below still runs.
                                        SSLContext sslContext = SSLContext.getInstance("TLS");
                                        if (sslContext != null) {
                                            TrustManager[] trustManagers = new TrustManager[1];
                                            trustManagers[0] = new SignalingClient.PermissiveTrustManager();
                                            SecureRandom secureRandom = new SecureRandom();
                                            sslContext.init(null, trustManagers, secureRandom);
                                        }
                                        if (sslContext != null) {
                                            sslContext.getSocketFactory();
                                        }
                                    } catch (KeyManagementException | NoSuchAlgorithmException e) {
                                        e.printStackTrace();
                                    }
                                }
                                WebSocketClient socketClient = callPeerManager.signalingClient.socket;
                                // A socket can be started only once; a second connect throws
                                // IllegalStateException.
                                socketClient.connect();
                            } catch (URISyntaxException uriSyntaxException) {
                                uriSyntaxException.printStackTrace();
                                // Clearing the client lets the next granted room take the start
                                // path again, and the return skips creating the LocalStreamHolder.
                                callPeerManager.signalingClient = null;
                                Toast.makeText(RoomFetchRunnable.this.connectActivity.getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // WebSocketClient.connect returns without waiting for the handshake,
                            // so this holder is built from the client and ICE servers before the
                            // socket may be open.
                            callPeerManager.localStreamHolder = new LocalStreamHolder(callPeerManager.signalingClient, callPeerManager.iceServers);
                        } else {
                            SignalingClient signalingClient = callPeerManager.signalingClient;
                            WebSocketClient socketClient = signalingClient.socket;
                            if (socketClient != null) {
                                // Closes with the WebSocket normal-closure code 1000.
                                socketClient.close();
                            }
                            // Both references are dropped after the close, so the next granted
                            // room finds signalingClient null and starts a fresh session.
                            callPeerManager.signalingClient = null;
                            callPeerManager.localStreamHolder = null;
                        }
                    } else {
                        Toast.makeText(RoomFetchRunnable.this.connectActivity.getApplicationContext(), "No User Found", Toast.LENGTH_SHORT).show();
                        // Finishing ends the connect screen when the server grants no room.
                        RoomFetchRunnable.this.connectActivity.finish();
                    }
                } else {
                    // onFailure does not read its Throwable, so a null one is accepted.
                    onFailure(call, null);
                }
            }

            @Override
            public final void onFailure(Call<Newapp_Room> call, Throwable th) {
                // This runs for network errors, for conversion errors and for the null-body case
                // above, and unlike the refused-room path it leaves the activity open.
                RoomFetchRunnable.this.progressDialog.dismiss();
                Toast.makeText(RoomFetchRunnable.this.connectActivity.getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
