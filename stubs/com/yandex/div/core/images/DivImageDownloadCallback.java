package com.yandex.div.core.images;

/** Stand-in for DivKit's image download callback (not served): only its type is named. */
public class DivImageDownloadCallback {
}
