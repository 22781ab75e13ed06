// Stand-in for the Open Measurement SDK's tree walker callback (bigosg build): not served; called members only.
package com.iab.omid.library.bigosg.b;

public class b$1 {
}
