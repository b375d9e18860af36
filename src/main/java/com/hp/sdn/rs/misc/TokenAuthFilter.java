/*
 * Gives the base token filter the RS logger and an AuthenticationService looked up from
 * ServiceLocator on each call, which is null if none is registered.
 */
package com.hp.sdn.rs.misc;

import com.hp.api.auth.AuthenticationService;
import com.hp.sdn.misc.SdnLog;
import com.hp.util.rs.auth.AbstractTokenAuthFilter;

public class TokenAuthFilter
        extends AbstractTokenAuthFilter
{

    public TokenAuthFilter()
    {
        super(SdnLog.RS.getLogger());
    }


    protected AuthenticationService authenticator()
    {
        return ServiceLocator.INSTANCE.get(AuthenticationService.class);
    }
}
