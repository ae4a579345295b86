/*
 * Adds no behavior; it is an empty final subclass of MiddlewareWebChromeBase.
 */
package com.mitezo.ui.activity;

import com.just.agentweb.MiddlewareWebChromeBase;

public final class AgentWebChromeClient extends MiddlewareWebChromeBase {
}
