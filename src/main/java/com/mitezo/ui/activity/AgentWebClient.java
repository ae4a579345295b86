/*
 * Adds no behavior; it is an empty final subclass of MiddlewareWebClientBase.
 */
package com.mitezo.ui.activity;

import com.just.agentweb.MiddlewareWebClientBase;

public final class AgentWebClient extends MiddlewareWebClientBase {
}
