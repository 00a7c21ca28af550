/*
 * WebPageCallback subclass that only holds the WebPageFragment; it overrides no method.
 */
package app.topics2;

import app.web.WebPageCallback;

import no.pririno.newsapp.webpage.WebPageFragment;

public final class WebPageBridge extends WebPageCallback {
    public final WebPageFragment fragment;

    public WebPageBridge(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }
}
