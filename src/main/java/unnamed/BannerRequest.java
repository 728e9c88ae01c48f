package unnamed;

/**
 * The request that a banner view's loadAd takes.
 */
public final class BannerRequest {

    private BannerRequest() {
    }

    public static final class Builder {
        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}
