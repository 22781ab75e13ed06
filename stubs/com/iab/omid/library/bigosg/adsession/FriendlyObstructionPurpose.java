// Stand-in for the Open Measurement SDK's obstruction purposes (bigosg build): not served; called members only.
package com.iab.omid.library.bigosg.adsession;

public enum FriendlyObstructionPurpose { OTHER }
