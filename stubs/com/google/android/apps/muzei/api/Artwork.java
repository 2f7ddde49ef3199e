// Stand-in for the Muzei API's Artwork (com.google.android.apps.muzei:muzei-api): the piece of
// art an art source publishes, built with Artwork.Builder.
package com.google.android.apps.muzei.api;

import android.net.Uri;

/** A published artwork: title and image URI. */
public class Artwork {
    /**
     * Lacks the library's byline, token and view intent fields.
     */
    private final String title;
    private final Uri imageUri;

    Artwork(String title, Uri imageUri) {
        this.title = title;
        this.imageUri = imageUri;
    }

    public String getTitle() {
        return title;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    @Override
    public String toString() {
        return "Artwork(" + title + ", " + imageUri + ")";
    }

    /** Builds an Artwork. */
    public static class Builder {
        private String title;
        private Uri imageUri;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder imageUri(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public Artwork build() {
            return new Artwork(title, imageUri);
        }
    }
}
