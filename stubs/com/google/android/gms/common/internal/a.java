/* Stand-in for the play-services client: R are its scopes, J its failure listener; l() stands for asking the remote service and keeps what it was asked. */
package com.google.android.gms.common.internal;

import java.util.HashSet;
import java.util.Set;

import unnamed.ListenerHolder;

public class a {
    public Set<Object> R = new HashSet<>();
    public ListenerHolder J;
    public Set<Object> requestedScopes;

    public void l(Object accessor, Set<Object> scopes) {
        this.requestedScopes = scopes;
    }
}
