// Stand-in for the Open Measurement SDK's obstruction purposes (startio build): not served; called members only.
package com.iab.omid.library.startio.adsession;

public enum FriendlyObstructionPurpose { OTHER }
