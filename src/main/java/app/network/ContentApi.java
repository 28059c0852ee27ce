package app.network;

import m.k0;

import p.d_2;
import p.h0.f_2;
import p.h0.t;

/**
 * Every endpoint takes the same type/page/count trio. fetchMusicQuestions hits the music path and
 * adds isQuestion.
 */
public interface ContentApi {

    @f_2("api/v1/fetch/videos")
    public d_2<k0> fetchVideos(@t("type") String type, @t("page") int page, @t("count") int count);

    @f_2("api/v1/fetch/live/videos")
    public d_2<k0> fetchLiveVideos(@t("type") String type, @t("page") int page, @t("count") int count);

    @f_2("api/v1/fetch/audio/book")
    public d_2<k0> fetchAudioBooks(@t("type") String type, @t("page") int page, @t("count") int count);

    @f_2("api/v1/fetch/music")
    public d_2<k0> fetchMusic(@t("type") String type, @t("page") int page, @t("count") int count);

    @f_2("api/v1/fetch/music")
    public d_2<k0> fetchMusicQuestions(@t("type") String type, @t("page") int page, @t("count") int count, @t("isQuestion") Boolean isQuestion);

    @f_2("api/v1/fetch/wallpapers")
    public d_2<k0> fetchWallpapers(@t("type") String type, @t("page") int page, @t("count") int count);
}
