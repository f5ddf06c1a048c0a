/*
 * A PATCH request type for Apache HttpClient that inherits request-body handling from
 * HttpEntityEnclosingRequestBase; the constructors only set the target URI.
 */
package com.sysabex.contactsync.util.network;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/**
 * Implement HTTP PATCH method. Method extends <code>HttpEntityEnclosingRequestBase</code> class.
 *
 */
public class HttpPatch extends HttpEntityEnclosingRequestBase {

  public final static String METHOD_NAME = "PATCH";

  public HttpPatch(){
      super();
  }

  public HttpPatch(final URI uri) {
      super();
      setURI(uri);
  }

  public HttpPatch(final String uri) {
      super();
      // URI.create throws IllegalArgumentException for a malformed string.
      setURI(URI.create(uri));
  }

/**
 * @return the method name
 */
  @Override
  public String getMethod() {
    return METHOD_NAME;
  }



}
