package app.ads3

import ads.config.cExternalSyntheticLambda0

public final data class TimeOutTask(public final val partnerId: String, public final val countDownTimer: cExternalSyntheticLambda0) {

   /**
    * The label text differs from the class and property names, so this output is not the
    * data-class default.
    */
   public override fun toString(): String {
      return "TimeOut(partNerId=" + this.partnerId + ", countDownTimer=" + this.countDownTimer + ")";
   }
}
