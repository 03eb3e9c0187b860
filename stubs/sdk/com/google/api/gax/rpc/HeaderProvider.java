// Stand-in for Google API gax's HeaderProvider (part of the Cloud Translate client): the type the
// app implements.
package com.google.api.gax.rpc;

import java.util.Map;

public interface HeaderProvider {

    Map<String, String> getHeaders();
}
