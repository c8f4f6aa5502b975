/*
 * Retrofit declarations for the server: a GET of the app data and a form POST that asks for a
 * room.
 */
package api;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model.Newapp_AdResponse;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.api.model.Newapp_Room;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app-data and room server API.
 */
public interface RoomApi {
    @GET
    Call<Newapp_AdResponse> getAppData(@Url String path);

    @FormUrlEncoded
    @POST
    Call<Newapp_Room> generateRoom(@Url String url, @Field("uid") int uid, @Field("profile") String profile, @Field("name") String name);
}
