// Stand-in for an AppLovin SDK internal (a mediation adapter wrapper); only its type is named.
package com.applovin.impl.mediation;

public class MediationAdapterWrapper {
}
