/*
 * Bundles several unrelated roles in one class. Each constructor sets classId and fills the two
 * untyped slots, firstValue and secondValue, and each member casts those slots back to the types
 * its role expects. The roles include parallel name and value lists turned into an OkHttp
 * FormBody, and a text accumulator that holds a lone String until a second piece arrives and then
 * moves to a pooled jsoup StringBuilder. Others are a two-buttons dialog binding with its builder,
 * an exchange's socket sink and source, a manga refresh call, an Instant parse error, an ad hide
 * callback and an EditText binding hook. Calling a member meant for another role fails at its
 * cast.
 */
package app.ads.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MultiAutoCompleteTextView
import android.widget.TextView

import androidx.appcompat.app.`AlertController$AlertParams$1`
import androidx.preference.EditTextPreference
import androidx.tracing.Trace

import binding.TwoButtonsDialogBinding

import coil3.util.FileSystemsKt
import coil3.util.UtilsKt

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.AbsoluteCornerSize
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.ui.dialog.BigButtonsAlertDialog
import com.rl2060.manhuarmtl.settings.utils.MultiAutoCompleteTextViewPreference

import io.ktor.http.UnsafeHeaderException
import io.weldero.mobile.core.base.AdRequest

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.time.Instant
import kotlin.time.InstantKt
import kotlin.time.InstantParseResult

import okhttp3.FormBody
import okhttp3.internal.connection.Exchange
import okhttp3.internal.http.ExchangeCodec
import okhttp3.internal.url._UrlKt

import okio.Sink
import okio.Socket
import okio.Source

import org.jsoup.internal.StringUtil
import org.koitharu.kotatsu.parsers.model.Manga
import org.koitharu.kotatsu.parsers.model.MangaListFilter

import provider.AutoCompleteProvider

// classId selects which role an instance plays; each member only works for its own role
class HiltInternalFactory : EditTextPreference.OnBindEditTextListener, AdHideCallback, InstantParseResult, Socket {

    /**
     * Only the one-argument constructor and toString branch on this value. The other constructors
     * either hard-code it (1, 5, 11) or take it from the caller.
     */
    val classId: Int

    constructor(classId: Int)
    {
        this.classId = classId
        // 10 prepares empty name and value lists for add and build. 14 leaves both slots null,
        // which is the empty state of the text accumulator. Every other id stores the same
        // delegate object in firstValue and, wrapped in an AutoCompleteProvider, in secondValue.
        when (classId) {
            10 -> {
                firstValue = ArrayList<String>()
                secondValue = ArrayList<String>()
            }
            14 -> {
            }
            else -> {
                val delegate = com.iab.omid.library.bigosg.c.d_2(3)
                firstValue = delegate
                secondValue = AutoCompleteProvider(delegate, 1)
            }
        }
    }

    /**
     * The caller supplies both slots, so their types must match the members that will be called: a
     * MangaDataRepository and a MangaRepository.Factory for invoke, two Strings for toInstant, or
     * a DirectInterstitialAd and an AdRequest for execute.
     */
    constructor(classId: Int, first: Any?, second: Any?)
    {
       this.classId = classId
       firstValue = first
       secondValue = second
    }


    constructor(context: Context)
    {
            this.classId = 5
            // Inflated without a parent and not attached, since the view is handed to the dialog
            // builder through setView below.
            val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_two_buttons, null, false)
            val binding = run {
                val id = android.R.id.button1
                // Each required child is looked up by its framework ID. A missing one throws
                // NullPointerException naming the resource, so a layout change fails here rather
                // than later in create.
                val btn1: MaterialButton = UtilsKt.findChildViewById(id, rootView) as MaterialButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(id)
                        )
                    )
                val id2 = android.R.id.button2
                val btn2: MaterialButton = UtilsKt.findChildViewById(id2, rootView) as MaterialButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(id2)
                        )
                    )
                val id3 = android.R.id.button3
                val btn3: MaterialButton = UtilsKt.findChildViewById(id3, rootView) as MaterialButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(id3)
                        )
                    )
                val id4 = android.R.id.icon
                val cover: ImageView = UtilsKt.findChildViewById(id4, rootView) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(id4)
                        )
                    )
                val id5 = android.R.id.title
                val title: TextView = UtilsKt.findChildViewById(id5, rootView) as TextView? ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            rootView.resources.getResourceName(id5)
                        )
                    )
                // The root is cast to LinearLayout, so the layout's top-level view must be one.
                TwoButtonsDialogBinding(
                    rootView as LinearLayout,
                    btn1,
                    btn2,
                    btn3,
                    cover,
                    title
                )
            }

        firstValue = binding
        // The builder keeps the inflated view, and create later builds the dialog from it after
        // adjusting the button corners through the binding.
        secondValue = MaterialAlertDialogBuilder(context, 0).setView(rootView)
    }

    /**
     * The type and meaning of both slots depend on which constructor ran; each member's cast shows
     * what it expects.
     */
    var firstValue: Any? = null
    var secondValue: Any? = null

    /**
     * Only valid for instances made by the Exchange constructor, which stores a RequestBodySink in
     * firstValue.
     */
    override val sink: Sink
        get()
        {
            return firstValue as Exchange.RequestBodySink
        }

    /**
     * add fills both lists in step, so index i of each list holds the i-th field's encoded name
     * and value.
     */
    fun build():FormBody
    {
        return FormBody(
            firstValue as ArrayList<String>,
            secondValue as ArrayList<String>
        )
    }

    constructor(exchange: Exchange)
    {
        this.classId = 11
        // Both wrappers read the codec's socket, so the codec must be an ExchangeCodec; the cast
        // throws otherwise.
        firstValue = Exchange.RequestBodySink(
            exchange,
            (exchange.codec as ExchangeCodec).socket.sink,
            -1L
        )
        secondValue = Exchange.ResponseBodySource(
            exchange,
            (exchange.codec as ExchangeCodec).socket.source,
            -1L
        )
    }



    /**
     * Name and value are each run through canonicalizeWithCharset with the same character set
     * before storing. Each call puts one entry into each list, keeping both lists the same length.
     */
    fun add(name: String, value: String)
    {
        (firstValue as ArrayList<String>).add(_UrlKt.`canonicalizeWithCharset$default`(name, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91))
        (secondValue as ArrayList<String>).add(_UrlKt.`canonicalizeWithCharset$default`(value, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91))
    }

    /**
     * classId 1. The WebView and the service object are stored as given after the check on the
     * WebView.
     */
    constructor(webView: WebView, omidJsService: com.iab.omid.library.bigosg.a.a_2)
    {
        this.classId = 1
        Trace.a(webView,"WebView is null")
        firstValue = webView
        secondValue = omidJsService
    }

    /**
     * Text accumulator for classId 14. The first piece stays a plain String in firstValue. The
     * second piece borrows a pooled builder, copies that String in, clears firstValue and appends.
     * For example, append("a") then append("b") leaves firstValue null and a builder holding "ab";
     * from then on every call appends to the builder.
     */
    fun append(value: String)
    {

        if((secondValue as StringBuilder?) != null){
            (secondValue as StringBuilder).append(value)
        }else if((firstValue as String?) != null){
            secondValue = StringUtil.borrowBuilder()
            (secondValue as StringBuilder).append((firstValue as String))
            firstValue = null
            (secondValue as StringBuilder).append(value)
        }else{
            firstValue = value
        }
    }
    /**
     * Only secondValue is set; firstValue stays null.
     */
    constructor(detector: Any?, classId: Int)
    {
        this.classId = classId
        secondValue = detector
    }
    /**
     * A true flag keeps that side of a button rounded. The first button always keeps its top
     * corners and the third its bottom ones. A side is squared only when a neighbouring button on
     * it is not GONE, so INVISIBLE neighbours still count. For example, with only the first two
     * buttons shown, the first loses its bottom corners and the second its top corners.
     */
    fun create(): BigButtonsAlertDialog
    {
        val binding = firstValue as TwoButtonsDialogBinding
        //adjust the corner radius depending of buttons are visible or not
        adjustCorners(
            binding.firstButton as MaterialButton,
            true,
            (binding.secondButton as MaterialButton).visibility == View.GONE &&
                    (binding.thirdButton as MaterialButton).visibility == View.GONE
        )
        adjustCorners(
            binding.secondButton as MaterialButton,
            (binding.firstButton as MaterialButton).visibility == View.GONE,
            (binding.thirdButton as MaterialButton).visibility == View.GONE
        )
        adjustCorners(
            binding.thirdButton as MaterialButton,
            (binding.firstButton as MaterialButton).visibility == View.GONE &&
                    (binding.secondButton as MaterialButton).visibility == View.GONE, true
        )
        // The root view's tag holds the dialog, so code holding only the inflated view can reach
        // it.
        val dialog = (secondValue as MaterialAlertDialogBuilder).create()
        (binding.root as LinearLayout).tag = dialog
        return BigButtonsAlertDialog(dialog)
    }

    override val source: Source
        get() = secondValue as Exchange.ResponseBodySource

    /**
     * True when the accumulator holds any text, in either its String or its builder form.
     */
    fun hasData():Boolean
    {
        return (secondValue as StringBuilder?) != null || (firstValue as String?) != null
    }

    // Looks the manga up again by its title in its source and stores the refreshed details
    suspend operator fun invoke(manga: Manga): Manga? {
        val result: Manga? = try {
            // Local manga are not looked up and give null.
            if (FileSystemsKt.isLocal(manga)) {
                null
            } else {
                val repository = (secondValue as MangaRepository.Factory).create(manga.source)
                val filter = MangaListFilter(manga.title)
                // Only results from offset 0 of the title search are scanned, and only an exact
                // title match counts; anything else gives null.
                val found = repository.getList(0, null, filter).find { it.title == manga.title }
                val details: Manga? = if (found != null) repository.getDetails(found) else null
                if (details == null) {
                    null
                } else {
                    // The merged manga is written through the MangaDataRepository in firstValue
                    // before being returned.
                    val merged = merge(manga, details)
                    (firstValue as MangaDataRepository).storeManga(merged, true)
                    merged
                }
            }
        } catch (e: InterruptedException) {
            // Interruption and coroutine cancellation are rethrown so they still propagate.
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure in lookup, details or storing is turned into a null result.
            null
        }
        return result
    }

    /**
     * Never returns. It always throws, with a message made of firstValue, then the text " when
     * parsing an Instant from ", then secondValue in quotes after truncateForErrorMessage with a
     * limit of 64.
     */
    override fun toInstant(): Instant {
        throw UnsafeHeaderException(
            (firstValue as String)
                .plus(
                    " when parsing an Instant from \""
                )
                .plus(
                    InstantKt.truncateForErrorMessage(
                        64,
                        (secondValue as String)
                    )
                )
                .plus(
                    "\""
                )
        )
    }


    fun reset(){
        if((secondValue as StringBuilder?) != null){
            val padding = StringUtil.padding
            // Builders of up to 8192 characters are emptied and returned to jsoup's pool. A longer
            // one is only dropped, so a 10000-character builder is left for garbage collection.
            if ((secondValue as StringBuilder).length <= 8192) {
                (secondValue as StringBuilder).delete(0, (secondValue as StringBuilder).length)
                StringUtil.BuilderPool.release((secondValue as StringBuilder))
                secondValue = null
            }else{
                secondValue = null
            }
        }
        // firstValue is cleared in every case, so hasData is false afterwards.
        firstValue = null
    }

    /**
     * For classId 14 this gives the accumulated text without releasing the builder, unlike value,
     * and "" when empty. Other roles use Any's default.
     */
    override fun toString(): String {
        return when(classId)
        {
            14->{
                if((secondValue as StringBuilder?) != null){
                    return  (secondValue as StringBuilder).toString()
                }else{
                    return (firstValue as String?) ?: ""
                }
            }
            else->{
                super.toString()
            }
        }
    }

    /**
     * Collapses the builder into a String kept in firstValue and releases the builder. Later calls
     * then return that String directly, and the next append starts again from it.
     */
    fun value():String{
        if((secondValue as StringBuilder?) != null){
            firstValue = (secondValue as StringBuilder).toString()
            StringUtil.releaseBuilder(secondValue as StringBuilder)
            secondValue = null
            return (firstValue as String)
        }else if((firstValue as String?) != null){
          return (firstValue as String)
        }else{
            return ""
        }
    }
    /**
     * Uses the same two-step storage as the String overload; a lone char is stored as a
     * one-character String.
     */
    fun append(value: Char){
        if((secondValue as StringBuilder?) != null){
            (secondValue as StringBuilder).append(value)
        }else if((firstValue as String?) != null){
            secondValue = StringUtil.borrowBuilder()
            (secondValue as StringBuilder).append((firstValue as String))
            firstValue = null
            (secondValue as StringBuilder).append(value)
        }else{
            firstValue = value.toString()
        }
    }

    /**
     * Marks the ad hidden on the DirectInterstitialAd first, then notifies its show listener, if
     * one is set, passing null.
     */
    override fun execute() {
      (firstValue as DirectInterstitialAd).updateWhenAdHide(secondValue as AdRequest)
        (firstValue as DirectInterstitialAd).adShowedListener?.onAdHide(null) }

    companion object{
        /**
         * Keeps the old record's id and takes every other field from newManga.
         */
        @JvmStatic
        fun merge(oldManga: Manga, newManga: Manga): Manga {
            return Manga(
                id = oldManga.id,
                title = newManga.title,
                altTitles = newManga.altTitles,
                url = newManga.url,
                publicUrl = newManga.publicUrl,
                rating = newManga.rating,
                contentRating = newManga.contentRating,
                coverUrl = newManga.coverUrl,
                tags = newManga.tags,
                state = newManga.state,
                authors = newManga.authors,
                largeCoverUrl = newManga.largeCoverUrl,
                description = newManga.description,
                chapters = newManga.chapters,
                source = newManga.source,
            )
        }
        /**
         * A false hasLeft squares the top corners and a false hasRight squares the bottom ones.
         * Buttons that are not VISIBLE are left untouched.
         */
        @JvmStatic
        fun adjustCorners(button: MaterialButton, hasLeft: Boolean, hasRight: Boolean) {
            if (button.visibility != View.VISIBLE) return
            val builder = button.shapeAppearanceModel.toBuilder()
            if (!hasLeft) {
                builder.setTopLeftCornerSize(AbsoluteCornerSize(0f))
                builder.setTopRightCornerSize(AbsoluteCornerSize(0f))
            }
            if (!hasRight) {
                builder.setBottomLeftCornerSize(AbsoluteCornerSize(0f))
                builder.setBottomRightCornerSize(AbsoluteCornerSize(0f))
            }
            button.shapeAppearanceModel = builder.build()
        }
    }



    /**
     * Forwards to the wrapped listener first, if there is one. After that, only a
     * MultiAutoCompleteTextView gets completion.
     */
    override fun onBindEditText(editText: EditText) {
        (firstValue as EditTextPreference.OnBindEditTextListener?)?.onBindEditText(editText)
        if (editText !is MultiAutoCompleteTextView) return
        // The comma tokenizer lets each comma-separated entry be completed on its own.
        editText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        // When the preference has no autoCompleteProvider, the adapter is set to null.
        editText.setAdapter(
            (secondValue as MultiAutoCompleteTextViewPreference).autoCompleteProvider?.let {
                `AlertController$AlertParams$1`(editText.context, it, ArrayList<String>())
            },
        )
        // Suggestions start after one typed character.
        editText.threshold = 1
    }


}
