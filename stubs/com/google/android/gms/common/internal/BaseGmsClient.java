/* Stand-in for the play-services client: getRemoteService() stands for asking the remote service and keeps the scopes it was asked for. */
package com.google.android.gms.common.internal;

import java.util.HashSet;
import java.util.Set;

import unnamed.ListenerHolder;

public class BaseGmsClient {
    public Set<Object> scopes = new HashSet<>();
    public ListenerHolder connectionFailedListener;
    public Set<Object> requestedScopes;

    public void getRemoteService(Object accessor, Set<Object> scopes) {
        this.requestedScopes = scopes;
    }
}
