/*
 * Wraps the trustedFacets element of a facets response; Jackson builds it through the native
 * create factory, and the native getter returns the element.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * There is no ignore-unknown setting, so an extra top-level key fails under Jackson's default
 * configuration.
 */
public class FidoFacetsResponseModel {
    @JsonProperty("trustedFacets")
    private TrustedFacetsElem trustedFacets;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoFacetsResponseModel(final TrustedFacetsElem trustedFacets) {
        this.trustedFacets = trustedFacets;
    }

    @JsonCreator
    public static native FidoFacetsResponseModel create(@JsonProperty("trustedFacets") final TrustedFacetsElem trustedFacets);

    public native TrustedFacetsElem getTrustedFacets();
}
