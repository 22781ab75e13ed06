package app.ads3

/**
 * Pairs a partner id with the Runnable for its timeout. toString prints both under the label
 * TimeOut.
 */
public final data class TimeOutTask(@JvmField public final val partnerId: String, @JvmField public final val countDownTimer: Runnable) {

   public override fun toString(): String {
      return "TimeOut(partNerId=" + this.partnerId + ", countDownTimer=" + this.countDownTimer + ")";
   }
}
