// Stand-in for an AppLovin SDK internal (mediation request parameters); only its type is named.
package com.applovin.impl;

public class MediationRequestParameters {
}
