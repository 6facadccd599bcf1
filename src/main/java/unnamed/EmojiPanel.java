/*
 * Builds a paged emoji picker and turns bracketed emoji names into inline images. The constructor
 * fills an insertion-ordered map from name to drawable id and copies its keys into a list, so
 * index i in emojiNames and in the map's values names the same emoji, and every index lookup
 * relies on that match. setupPager builds six 7-column grid pages in a pager with a circle
 * indicator, and each grid's click listener turns currentPage and the tapped cell into an index
 * for insertEmoji. appendEmoji renders a name given as text the same way into a TextView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.view.CirclePageIndicator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmojiPanel {
    /**
     * Used to resolve drawable ids, decode bitmaps and build the grids and the indicator.
     */
    private Context context;
    /**
     * Names in map order; a position here is the index insertEmoji and appendEmoji also use into
     * the map's values.
     */
    private ArrayList emojiNames;
    /**
     * Name such as "[OK]" to drawable id; LinkedHashMap keeps the put order of initEmojis, which
     * values().toArray() depends on.
     */
    private Map emojiMap;
    /**
     * Page the pager opens on and the page EmojiGridClickListener adds to a cell position;
     * package-private so the listeners holding this panel can read it, and 0 at start.
     */
    int currentPage = 0;
    /**
     * Public and mutable: the click listener uses it both as the delete cell index and as the page
     * stride, so a change alters both rules.
     */
    public static int emojisPerPage = 20;

    public EmojiPanel(Context context) {
        this.context = context;
        emojiMap = new LinkedHashMap();
        // Must run after the map exists and before the keys are copied, or emojiNames would be
        // empty.
        initEmojis();
        Set keys = emojiMap.keySet();
        emojiNames = new ArrayList();
        // addAll copies in insertion order: "[OK]" is the 65th put, so it lands at index 64,
        // matching f_static_064.
        emojiNames.addAll(keys);
    }

    /**
     * Each grid gets its own listener; it holds this panel, though its onTouch looks only at the
     * event.
     */
    private View.OnTouchListener createTouchListener() {
        return new ScrollBlockTouchListener(this);
    }

    /**
     * Builds one page: a grid whose adapter gets the whole map plus the page number, and whose
     * taps go to an EmojiGridClickListener tied to the given EditText.
     */
    private GridView createGridView(int page, final EditText text) {
        GridView emojiGridView = new GridView(context);
        emojiGridView.setNumColumns(7);
        // Transparent selector, background and cache hint mean the grid draws no tap highlight or
        // fill of its own.
        emojiGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        emojiGridView.setBackgroundColor(Color.TRANSPARENT);
        emojiGridView.setCacheColorHint(Color.TRANSPARENT);
        emojiGridView.setHorizontalSpacing(1);
        emojiGridView.setVerticalSpacing(1);
        emojiGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emojiGridView.setGravity(Gravity.CENTER);
        EmojiAdapter emojiAdapter = new EmojiAdapter(context, emojiMap, page);

        emojiGridView.setAdapter(emojiAdapter);
        // Consumes move events so the grid itself does not scroll on a drag.
        emojiGridView.setOnTouchListener(createTouchListener());

        emojiGridView.setOnItemClickListener(new EmojiGridClickListener(this, text));
        return emojiGridView;
    }

    /**
     * Registers 107 emojis, drawables f_static_000 through f_static_106, and this order fixes
     * every index; inserting or moving a line shifts the index of each later emoji. A repeated
     * name would replace the earlier value in place, leaving one fewer entry than lines.
     */
    private void initEmojis() {
        emojiMap.put("[呲牙]", IdUtils.getIdByName(context, "drawable", "f_static_000"));
        emojiMap.put("[调皮]", IdUtils.getIdByName(context, "drawable", "f_static_001"));
        emojiMap.put("[流汗]", IdUtils.getIdByName(context, "drawable", "f_static_002"));
        emojiMap.put("[偷笑]", IdUtils.getIdByName(context, "drawable", "f_static_003"));
        emojiMap.put("[再见]", IdUtils.getIdByName(context, "drawable", "f_static_004"));
        emojiMap.put("[敲打]", IdUtils.getIdByName(context, "drawable", "f_static_005"));
        emojiMap.put("[擦汗]", IdUtils.getIdByName(context, "drawable", "f_static_006"));
        emojiMap.put("[猪头]", IdUtils.getIdByName(context, "drawable", "f_static_007"));
        emojiMap.put("[玫瑰]", IdUtils.getIdByName(context, "drawable", "f_static_008"));
        emojiMap.put("[流泪]", IdUtils.getIdByName(context, "drawable", "f_static_009"));
        emojiMap.put("[大哭]", IdUtils.getIdByName(context, "drawable", "f_static_010"));
        emojiMap.put("[嘘]", IdUtils.getIdByName(context, "drawable", "f_static_011"));
        emojiMap.put("[酷]", IdUtils.getIdByName(context, "drawable", "f_static_012"));
        emojiMap.put("[抓狂]", IdUtils.getIdByName(context, "drawable", "f_static_013"));
        emojiMap.put("[委屈]", IdUtils.getIdByName(context, "drawable", "f_static_014"));
        emojiMap.put("[便便]", IdUtils.getIdByName(context, "drawable", "f_static_015"));
        emojiMap.put("[炸弹]", IdUtils.getIdByName(context, "drawable", "f_static_016"));
        emojiMap.put("[菜刀]", IdUtils.getIdByName(context, "drawable", "f_static_017"));
        emojiMap.put("[可爱]", IdUtils.getIdByName(context, "drawable", "f_static_018"));
        emojiMap.put("[色]", IdUtils.getIdByName(context, "drawable", "f_static_019"));
        emojiMap.put("[害羞]", IdUtils.getIdByName(context, "drawable", "f_static_020"));
        emojiMap.put("[得意]", IdUtils.getIdByName(context, "drawable", "f_static_021"));
        emojiMap.put("[吐]", IdUtils.getIdByName(context, "drawable", "f_static_022"));
        emojiMap.put("[微笑]", IdUtils.getIdByName(context, "drawable", "f_static_023"));
        emojiMap.put("[发怒]", IdUtils.getIdByName(context, "drawable", "f_static_024"));
        emojiMap.put("[尴尬]", IdUtils.getIdByName(context, "drawable", "f_static_025"));
        emojiMap.put("[惊恐]", IdUtils.getIdByName(context, "drawable", "f_static_026"));
        emojiMap.put("[冷汗]", IdUtils.getIdByName(context, "drawable", "f_static_027"));
        emojiMap.put("[爱心]", IdUtils.getIdByName(context, "drawable", "f_static_028"));
        emojiMap.put("[示爱]", IdUtils.getIdByName(context, "drawable", "f_static_029"));
        emojiMap.put("[白眼]", IdUtils.getIdByName(context, "drawable", "f_static_030"));
        emojiMap.put("[傲慢]", IdUtils.getIdByName(context, "drawable", "f_static_031"));
        emojiMap.put("[难过]", IdUtils.getIdByName(context, "drawable", "f_static_032"));
        emojiMap.put("[惊讶]", IdUtils.getIdByName(context, "drawable", "f_static_033"));
        emojiMap.put("[疑问]", IdUtils.getIdByName(context, "drawable", "f_static_034"));
        emojiMap.put("[睡]", IdUtils.getIdByName(context, "drawable", "f_static_035"));
        emojiMap.put("[亲亲]", IdUtils.getIdByName(context, "drawable", "f_static_036"));
        emojiMap.put("[憨笑]", IdUtils.getIdByName(context, "drawable", "f_static_037"));
        emojiMap.put("[爱情]", IdUtils.getIdByName(context, "drawable", "f_static_038"));
        emojiMap.put("[衰]", IdUtils.getIdByName(context, "drawable", "f_static_039"));
        emojiMap.put("[撇嘴]", IdUtils.getIdByName(context, "drawable", "f_static_040"));
        emojiMap.put("[阴险]", IdUtils.getIdByName(context, "drawable", "f_static_041"));
        emojiMap.put("[奋斗]", IdUtils.getIdByName(context, "drawable", "f_static_042"));
        emojiMap.put("[发呆]", IdUtils.getIdByName(context, "drawable", "f_static_043"));
        emojiMap.put("[右哼哼]", IdUtils.getIdByName(context, "drawable", "f_static_044"));
        emojiMap.put("[拥抱]", IdUtils.getIdByName(context, "drawable", "f_static_045"));
        emojiMap.put("[坏笑]", IdUtils.getIdByName(context, "drawable", "f_static_046"));
        emojiMap.put("[飞吻]", IdUtils.getIdByName(context, "drawable", "f_static_047"));
        emojiMap.put("[鄙视]", IdUtils.getIdByName(context, "drawable", "f_static_048"));
        emojiMap.put("[晕]", IdUtils.getIdByName(context, "drawable", "f_static_049"));
        emojiMap.put("[大兵]", IdUtils.getIdByName(context, "drawable", "f_static_050"));
        emojiMap.put("[可怜]", IdUtils.getIdByName(context, "drawable", "f_static_051"));
        emojiMap.put("[强]", IdUtils.getIdByName(context, "drawable", "f_static_052"));
        emojiMap.put("[弱]", IdUtils.getIdByName(context, "drawable", "f_static_053"));
        emojiMap.put("[握手]", IdUtils.getIdByName(context, "drawable", "f_static_054"));
        emojiMap.put("[胜利]", IdUtils.getIdByName(context, "drawable", "f_static_055"));
        emojiMap.put("[抱拳]", IdUtils.getIdByName(context, "drawable", "f_static_056"));
        emojiMap.put("[凋谢]", IdUtils.getIdByName(context, "drawable", "f_static_057"));
        emojiMap.put("[饭]", IdUtils.getIdByName(context, "drawable", "f_static_058"));
        emojiMap.put("[蛋糕]", IdUtils.getIdByName(context, "drawable", "f_static_059"));
        emojiMap.put("[西瓜]", IdUtils.getIdByName(context, "drawable", "f_static_060"));
        emojiMap.put("[啤酒]", IdUtils.getIdByName(context, "drawable", "f_static_061"));
        emojiMap.put("[飘虫]", IdUtils.getIdByName(context, "drawable", "f_static_062"));
        emojiMap.put("[勾引]", IdUtils.getIdByName(context, "drawable", "f_static_063"));
        emojiMap.put("[OK]", IdUtils.getIdByName(context, "drawable", "f_static_064"));
        emojiMap.put("[爱你]", IdUtils.getIdByName(context, "drawable", "f_static_065"));
        emojiMap.put("[咖啡]", IdUtils.getIdByName(context, "drawable", "f_static_066"));
        emojiMap.put("[钱]", IdUtils.getIdByName(context, "drawable", "f_static_067"));
        emojiMap.put("[月亮]", IdUtils.getIdByName(context, "drawable", "f_static_068"));
        emojiMap.put("[美女]", IdUtils.getIdByName(context, "drawable", "f_static_069"));
        emojiMap.put("[刀]", IdUtils.getIdByName(context, "drawable", "f_static_070"));
        emojiMap.put("[发抖]", IdUtils.getIdByName(context, "drawable", "f_static_071"));
        emojiMap.put("[差劲]", IdUtils.getIdByName(context, "drawable", "f_static_072"));
        emojiMap.put("[拳头]", IdUtils.getIdByName(context, "drawable", "f_static_073"));
        emojiMap.put("[心碎]", IdUtils.getIdByName(context, "drawable", "f_static_074"));
        emojiMap.put("[太阳]", IdUtils.getIdByName(context, "drawable", "f_static_075"));
        emojiMap.put("[礼物]", IdUtils.getIdByName(context, "drawable", "f_static_076"));
        emojiMap.put("[足球]", IdUtils.getIdByName(context, "drawable", "f_static_077"));
        emojiMap.put("[骷髅]", IdUtils.getIdByName(context, "drawable", "f_static_078"));
        emojiMap.put("[挥手]", IdUtils.getIdByName(context, "drawable", "f_static_079"));
        emojiMap.put("[闪电]", IdUtils.getIdByName(context, "drawable", "f_static_080"));
        emojiMap.put("[饥饿]", IdUtils.getIdByName(context, "drawable", "f_static_081"));
        emojiMap.put("[困]", IdUtils.getIdByName(context, "drawable", "f_static_082"));
        emojiMap.put("[咒骂]", IdUtils.getIdByName(context, "drawable", "f_static_083"));
        emojiMap.put("[折磨]", IdUtils.getIdByName(context, "drawable", "f_static_084"));
        emojiMap.put("[抠鼻]", IdUtils.getIdByName(context, "drawable", "f_static_085"));
        emojiMap.put("[鼓掌]", IdUtils.getIdByName(context, "drawable", "f_static_086"));
        emojiMap.put("[糗大了]", IdUtils.getIdByName(context, "drawable", "f_static_087"));
        emojiMap.put("[左哼哼]", IdUtils.getIdByName(context, "drawable", "f_static_088"));
        emojiMap.put("[哈欠]", IdUtils.getIdByName(context, "drawable", "f_static_089"));
        emojiMap.put("[快哭了]", IdUtils.getIdByName(context, "drawable", "f_static_090"));
        emojiMap.put("[吓]", IdUtils.getIdByName(context, "drawable", "f_static_091"));
        emojiMap.put("[篮球]", IdUtils.getIdByName(context, "drawable", "f_static_092"));
        emojiMap.put("[乒乓球]", IdUtils.getIdByName(context, "drawable", "f_static_093"));
        emojiMap.put("[NO]", IdUtils.getIdByName(context, "drawable", "f_static_094"));
        emojiMap.put("[跳跳]", IdUtils.getIdByName(context, "drawable", "f_static_095"));
        emojiMap.put("[怄火]", IdUtils.getIdByName(context, "drawable", "f_static_096"));
        emojiMap.put("[转圈]", IdUtils.getIdByName(context, "drawable", "f_static_097"));
        emojiMap.put("[磕头]", IdUtils.getIdByName(context, "drawable", "f_static_098"));
        emojiMap.put("[回头]", IdUtils.getIdByName(context, "drawable", "f_static_099"));
        emojiMap.put("[跳绳]", IdUtils.getIdByName(context, "drawable", "f_static_100"));
        emojiMap.put("[激动]", IdUtils.getIdByName(context, "drawable", "f_static_101"));
        emojiMap.put("[街舞]", IdUtils.getIdByName(context, "drawable", "f_static_102"));
        emojiMap.put("[献吻]", IdUtils.getIdByName(context, "drawable", "f_static_103"));
        emojiMap.put("[左太极]", IdUtils.getIdByName(context, "drawable", "f_static_104"));
        emojiMap.put("[右太极]", IdUtils.getIdByName(context, "drawable", "f_static_105"));
        emojiMap.put("[闭嘴]", IdUtils.getIdByName(context, "drawable", "f_static_106"));

    }

    /**
     * Turns index i into that emoji's image and adds it to editText. i must lie in 0 to 106; a
     * larger index, such as page 5 cell 19 giving 119, makes toArray()[i] throw
     * ArrayIndexOutOfBoundsException.
     */
    public void insertEmoji(int i, EditText editText) {

        // values().toArray() copies every value on each call; the same position in emojiNames
        // gives the matching name. decodeResource returns null when the data cannot be decoded,
        // which sends control to the plain-text branch.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) emojiMap.values().toArray()[i]);
        if (null != bitmap) {
            String emojiName = (String) emojiNames.get(i);
            // Scale factors are 40 divided by the bitmap width and height. For example, an 80 px image gives
            // 0.5, so it is drawn 40 px high.
            float minSize = 40.0f;
            float bw = bitmap.getWidth();
            float bh = bitmap.getHeight();
            float sw = minSize / bw;
            float sh = minSize / bh;
            Matrix matrix = new Matrix();
            // Width and height are scaled separately, so a non-square bitmap is stretched to 40 ×
            // 40; an 80 × 60 image gives factors 0.5 and about 0.667.
            matrix.postScale(sw, sh);
            // The final true turns on filtering to smooth the scaled pixels; this new bitmap, not
            // the decoded one, goes into the span.
            Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, (int) bw, (int) bh, matrix, true);
            ImageSpan imageSpan = new ImageSpan(context, bit);
            SpannableString spannableString = new SpannableString(emojiName);
            // The span runs from '[' to just past ']': for "[OK]" that is 0 to 4, the whole name,
            // so the text still holds the name while the image is drawn over it.
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
            spannableString.setSpan(imageSpan, emojiName.indexOf('['), emojiName.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Appends at the end of the text wherever the cursor is; only the branch below inserts
            // at the cursor.
            editText.append(spannableString);
        } else {
            // Rebuilding from toString() drops spans, so images already in the field turn back
            // into their plain names.
            String originText = editText.getText().toString();
            int selIndex = editText.getSelectionStart();
            StringBuilder stringBuilder = new StringBuilder(originText);
            // With the cursor at 3 in "abcdef" and the name "[OK]", the text becomes "abc[OK]def"
            // and the cursor moves to 3 + 4 = 7.
            stringBuilder.insert(selIndex, (String) emojiNames.get(i));
            editText.setText(stringBuilder.toString());
            editText.setSelection(selIndex + ((String) emojiNames.get(i)).length());
        }
    }

    /**
     * Each call adds another indicator to faceLinearLayout, so calling it twice shows two.
     */
    public void setupPager(ViewPager pager, LinearLayout faceLinearLayout, EditText editText) {
        List<View> gridViews = new ArrayList<View>();
        // Six pages of 20 cells give indices 0 to 119, which covers the 107 registered emojis (107
        // / 20 rounded up is 6).
        for (int i = 0; i < 6; i++) {
            gridViews.add(createGridView(i, editText));
        }
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(gridViews);
        pager.setAdapter(emojiPagerAdapter);
        // Opens on currentPage, which is 0 unless something has changed it.
        pager.setCurrentItem(currentPage);
        CirclePageIndicator indicator = new CirclePageIndicator(context);
        indicator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        indicator.setPadding(10, 10, 10, 10);
        // Both specs are UNSPECIFIED with size 0, so the indicator is measured at its own
        // preferred size before it is added.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        indicator.measure(w, h);
        faceLinearLayout.addView(indicator);
        // Bound only after the pager already has its adapter and current item.
        indicator.setViewPager(pager);
        emojiPagerAdapter.notifyDataSetChanged();
        // Page changes are reported through the indicator to an IndicatorPageListener holding this
        // panel, the same object whose currentPage the grid listeners read.
        indicator.setOnPageChangeListener(new IndicatorPageListener(this));

    }

    /**
     * An unknown name, such as "[abc]" or plain text, is appended unchanged; a known one like
     * "[OK]" at index 64 is drawn from drawable f_static_064 scaled to 40 × 40.
     */
    public void appendEmoji(String name, TextView tv) {
        int position = emojiNames.indexOf(name);
        if (position == -1) {
            tv.append(name);
        } else {
            Bitmap bitmap = null;
            if (position < emojiNames.size()) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) emojiMap.values().toArray()[position]);
            }
            if (null != bitmap) {
                String emojiName = (String) emojiNames.get(position);
                float minSize = 40.0f;
                float bw = bitmap.getWidth();
                float bh = bitmap.getHeight();
                float sw = minSize / bw;
                float sh = minSize / bh;
                Matrix matrix = new Matrix();
                matrix.postScale(sw, sh);
                Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, (int) bw, (int) bh, matrix, true);
                ImageSpan imageSpan = new ImageSpan(context, bit);
                SpannableString spannableString = new SpannableString(emojiName);
                spannableString.setSpan(imageSpan, emojiName.indexOf('['), emojiName.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // As in insertEmoji, the image is appended at the end and the selection is not
                // consulted.
                tv.append(spannableString);
            } else {
                // Unlike insertEmoji, this fallback leaves the cursor where setText puts it. A text
                // view without a selection (-1) gets the name at the end.
                String originText = tv.getText().toString();
                int selIndex = tv.getSelectionStart() < 0 ? originText.length() : tv.getSelectionStart();
                StringBuilder stringBuilder = new StringBuilder(originText);
                stringBuilder.insert(selIndex, (String) emojiNames.get(position));
                // Setting a String drops spans already in tv, so earlier images turn back into
                // their names.
                tv.setText(stringBuilder.toString());
            }
        }
    }
}
