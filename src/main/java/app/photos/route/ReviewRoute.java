/*
 * Wraps one Review in a request under a parent ClientRequest, with a version string fixed in the
 * constructor.
 */
package app.photos.route;

import app.device.ClientRequest;

import media.Review;

public final class ReviewRoute extends ClientRequest {
    private final Review review;
    private final String version;
    
    public ReviewRoute(ClientRequest parent, Review review) {
        super(parent);
        this.review = review;
        this.version = "8.0.0";
    }
    
    public final String getVersion() {
        return version;
    }
    
    public final Review getReview() {
        return review;
    }
}
