/*
 * Retrofit declaration of paged GET endpoints for videos, live videos, audio books, music and
 * wallpapers. Each takes a content type, a page number and an item count as query parameters and
 * returns the raw ResponseBody, leaving parsing to the caller. The paths are relative to the
 * Retrofit instance's base URL.
 */
package app.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContentApi {

    @GET("api/v1/fetch/videos")
    public Call<ResponseBody> fetchVideos(@Query("type") String type, @Query("page") int page, @Query("count") int count);

    @GET("api/v1/fetch/live/videos")
    public Call<ResponseBody> fetchLiveVideos(@Query("type") String type, @Query("page") int page, @Query("count") int count);

    @GET("api/v1/fetch/audio/book")
    public Call<ResponseBody> fetchAudioBooks(@Query("type") String type, @Query("page") int page, @Query("count") int count);

    @GET("api/v1/fetch/music")
    public Call<ResponseBody> fetchMusic(@Query("type") String type, @Query("page") int page, @Query("count") int count);

    /**
     * Same path as fetchMusic with an added isQuestion parameter; Retrofit leaves a null Boolean
     * out of the query.
     */
    @GET("api/v1/fetch/music")
    public Call<ResponseBody> fetchMusicQuestions(@Query("type") String type, @Query("page") int page, @Query("count") int count, @Query("isQuestion") Boolean isQuestion);

    @GET("api/v1/fetch/wallpapers")
    public Call<ResponseBody> fetchWallpapers(@Query("type") String type, @Query("page") int page, @Query("count") int count);
}
