/*
 * Lets a user compose a post for a group topic: text after a coloured "#topic#" prefix, up to nine
 * images, and emoticons, which it then sends through the injected presenter. initWidgets binds the
 * views and injects the presenter, then builds the image grid over the presenter's
 * publishImageList. It seeds the editor from an optional CreateTopicBean and only then installs
 * the edit listeners and the emoticon grid. The key, selection and TextWatcher listeners share
 * mTopicName, mNotice and isNotFaceFocus, so the prefix stays fixed and the grey hint acts as a
 * placeholder held in the real text. Camera and topic-list results reach setResultData only if the
 * host activity forwards them. Publishing either posts at once, or first creates the topic and
 * posts from createTopicSuccess.
 */
package com.obredor.huaandroid.mvp.view.activity.business

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.aicc.cloud9.Dispatcher
import com.aicc.cloud9.IPosProvider
import com.aicc.cloud9.ParentView
import com.bigman.wmzx.customcardview.library.CardView
import com.obredor.huaandroid.R
import com.obredor.huaandroid.app.EpoApplication
import com.obredor.huaandroid.di.component.activity.business.DaggerPublishTopicDialogComponent
import com.obredor.huaandroid.di.module.activity.business.PublishTopicDialogModule
import com.obredor.huaandroid.listener.OnImageClickListener
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener
import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicBean
import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean
import com.obredor.huaandroid.mvp.presenter.GroupChatDetailsPresenter
import com.obredor.huaandroid.mvp.presenter.business.PublicTopicDialogPresenter
import com.obredor.huaandroid.mvp.view.activity.TopicDetailActivity
import com.obredor.huaandroid.mvp.view.activity.TopicGuideActivity
import com.obredor.huaandroid.mvp.view.adapter.ChatEmojAdapter
import com.obredor.huaandroid.mvp.view.adapter.business.ImageAdapter
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicDialogView
import com.obredor.huaandroid.mvp.view.widget.CourseEdittext
import com.obredor.huaandroid.mvp.view.widget.TipsDialog
import com.obredor.huaandroid.util.AppManagerUtil
import com.obredor.huaandroid.util.AppToastUtils
import com.obredor.huaandroid.util.EasyPhotoImageEngine
import com.obredor.huaandroid.util.EmoticonHelper
import com.obredor.huaandroid.util.FileUtils
import com.obredor.huaandroid.util.RingSPUtils
import com.obredor.huaandroid.util.SoftKeyboardUtils
import com.obredor.huaandroid.widget.BaseMvpDialog
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.ljy.devring.other.RingLog
import com.ljy.devring.util.FileSizeUtil
import com.ljy.devring.util.ObjectUtils
import com.ljy.devring.util.RingToast
import com.stx.xhb.pagemenulibrary.PageMenuLayout
import com.stx.xhb.pagemenulibrary.widget.IndicatorView

import java.io.File
import java.util.ArrayList

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 发布话题弹层
 */
class PublishTopicDialog : BaseMvpDialog<PublicTopicDialogPresenter>, IPublishTopicDialogView, OnImageClickListener, IPosProvider {
    @BindView(R.id.content)
    @JvmField
    var mContent: LinearLayout? = null

    @BindView(R.id.tvBack)
    @JvmField
    var mTvBack: TextView? = null

    @BindView(R.id.tvTtitle)
    @JvmField
    var mTvTtitle: TextView? = null

    @BindView(R.id.tvPublish)
    @JvmField
    var mTvPublish: TextView? = null

    @BindView(R.id.tvMaxCount)
    @JvmField
    var mTvMaxCount: TextView? = null

    @BindView(R.id.photo_view)
    @JvmField
    var mPhotoView: RecyclerView? = null

    @BindView(R.id.lin_func_menu)
    @JvmField
    var mLinFuncMenu: LinearLayout? = null

    @BindView(R.id.viewLine)
    @JvmField
    var mViewLine: View? = null

    @BindView(R.id.etContent)
    @JvmField
    var mEtContent: CourseEdittext? = null

    @BindView(R.id.pagemenu)
    @JvmField
    var mPagemenu: PageMenuLayout<*>? = null

    @BindView(R.id.main_groupchat_entrance_indicator)
    @JvmField
    var mMainGroupchatEntranceIndicator: IndicatorView? = null

    @BindView(R.id.publish_container)
    @JvmField
    var mPublishContainer: LinearLayout? = null

    @BindView(R.id.parent)
    @JvmField
    var mParent: ParentView? = null

    @BindView(R.id.ly_face_view)
    @JvmField
    var mLyFaceView: ConstraintLayout? = null

    /**
     * Container of the emoticon panel. showExpression toggles it, and it is hidden again on editor
     * focus, editor click, photo selection and topic selection, each time together with
     * isShowExpression.
     */
    @BindView(R.id.cvSendMore)
    @JvmField
    var mCvSendMore: CardView? = null

    @BindView(R.id.btnFaceDel)
    @JvmField
    var mBtnFaceDel: RelativeLayout? = null

    @BindView(R.id.tvSelectTopic)
    @JvmField
    var mTvSelectTopic: AppCompatTextView? = null

    @BindView(R.id.tvSelectCamera)
    @JvmField
    var mTvSelectCamera: AppCompatTextView? = null

    @BindView(R.id.tvSelectPhoto)
    @JvmField
    var mTvSelectPhoto: AppCompatTextView? = null

    @BindView(R.id.tvSelectGif)
    @JvmField
    var mTvSelectGif: AppCompatTextView? = null

    @BindView(R.id.tvSelectExpression)
    @JvmField
    var mTvSelectExpression: AppCompatTextView? = null

    /**
     * Grid of emoticons, set up in initFaceView.
     */
    @BindView(R.id.rv_Expression)
    @JvmField
    var mRecyclerView: RecyclerView? = null
    /**
     * Adapter over the presenter's publishImageList. Every place that changes that list calls
     * notifyDataSetChanged afterwards so the grid matches it.
     */
    private var mAdapter: ImageAdapter? = null
    /**
     * Assigned only in initFaceView; reading it before that throws because it is lateinit.
     */
    private lateinit var emojAdapter: ChatEmojAdapter

    private var mChatEmojAdapter: ChatEmojAdapter? = null
    private val permissions = arrayOf<String>(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.MOUNT_UNMOUNT_FILESYSTEMS"
    )
    private val REQUEST_PERMISSION_CODE = 0x3e9
    /**
     * Set through setPresenter and read only in initWidgets, where its Creat_Type enables or dims
     * the topic button. Setting it after initWidgets has run does not change the button.
     */
    private var mMainPresenter: GroupChatDetailsPresenter? = null


    private var mEmoticonHelper: EmoticonHelper? = null

    private val mEmoticonsArrayList: ArrayList<EmoticonHelper.Emoticons> = ArrayList()

    /**
     * Limit on body characters. The LengthFilter is widened by the prefix length so the prefix
     * does not use up this budget. For example, with prefix "#abc#" (5 chars) the filter allows
     * 3005.
     */
    private val mMaxTextSize = 3000

    /**
     * An empty string means no existing topic id. publishTopic, rePublishDynamic,
     * monitorTextForColor and checkPublishTv test it for emptiness, and publishDynamicSuccess
     * converts it with toInt.
     */
    private var mTopicId: String = ""

    /**
     * Grey placeholder stored as real text after the prefix. Routines strip the prefix and compare
     * the remainder with this value to tell the hint apart from typed input.
     */
    private val mNotice = "说点什么"

    /**
     * Prefix wrapped in '#'. Until a topic is chosen it holds a default prompt. The body is
     * obtained by removing this string literally from the editor text.
     */
    private var mTopicName: String = "#选择您感兴趣的话题#"

    /**
     * Body piece captured when the topic list is opened. setResultData compares each split piece
     * with it.
     */
    private var mLastEditStr: String = ""
    /**
     * Group id handed to the presenter and to the topic list intent.
     */
    private var mGroupId: String = ""


    /**
     * Backing list of the emoticon grid. Items of type 0 span a whole row of 7 and other items
     * take one cell.
     */
    private var emojList: MutableList<EmoticonHelper.Emoticons?> = ArrayList()

    //上一次的话题名，用于拆分输入框中的内容
    private var mLastTopicName: String = ""

    /**
     * Built lazily on the first back press and reused on later ones.
     */
    private var quitProjectDialog: TipsDialog? = null

    /**
     * Optional draft. When present, its name, content and imagePath seed the editor. If its
     * topicId is 0, mTopicId stays empty and publishTopic creates the topic before posting.
     */
    private var mCreateTopicBean: CreateTopicBean? = null


    /**
     * Request codes compared with the codes that setResultData receives. REQUEST_CODE_CARMERA
     * equals the literal 101 that selectPhoto passes when it opens the camera.
     */
    companion object {
        // 相册标识
        private const val REQUEST_CODE_CHOOSE = 100
        private const val REQUEST_CODE_CARMERA = 101
        private const val INTENT_TOPIC_RESULT = 105

        // 选择类型：创建话题 或者选择话题
        private const val CREAT_TYPE_CREAT = 0
        /**
         * Compared with mMainPresenter.Creat_Type; only this value enables the topic button.
         */
        private const val CREAT_TYPE_SELECT = 1
        private const val EnterType = "EnterType"
        private const val TAG = "PublishTopic"
        private const val INSERT_TEXT = 108


    }


    /**
     * Leaves mGroupId empty and mCreateTopicBean null, so initWidgets takes the default-prompt
     * branch.
     */
    constructor(context: Activity?) : super(context)

    constructor(context: Activity?, theme: Int) : super(context, theme)
    /**
     * Stores the draft and the group id before initWidgets reads them.
     */
    constructor(activity: Activity?, groupId: String, bean: CreateTopicBean?) : super(activity) {
        mCreateTopicBean = bean
        mGroupId = groupId
        Log.d("mCreateTopicBeanqqqqq", "mCreateTopicBean : $mCreateTopicBean               mGroupId = $mGroupId")
    }

    fun setPresenter(mainPresenter: GroupChatDetailsPresenter) {
        this.mMainPresenter = mainPresenter
    }

    /**
     * One-shot flag set just before a topic result rewrites the text. The next afterTextChanged
     * clears it and returns early, so that single change is not treated as input.
     */
    private var isSelectTopic = false
    /**
     * Created in initWidgets and destroyed in onStop, so onStop depends on initWidgets having run
     * first.
     */
    lateinit var mDispatcher: Dispatcher<Photo>
    /**
     * Order matters here. Views are bound before any access and the presenter is injected before
     * mPresenter is read. The topic name is resolved before the text is built, and listeners are
     * attached last, so the seeding setText calls do not run the TextWatcher.
     */
    override fun initWidgets() {
        ButterKnife.bind(this)
        DaggerPublishTopicDialogComponent.builder()
                .publishTopicDialogModule(PublishTopicDialogModule(this))
                .build()
                .inject(this)

        // Fills the screen and sits at the bottom. Because it is not cancelable, the default
        // cancel path is off, and leaving goes through the overridden onBackPressed with its
        // confirmation.
        setSizeWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setSizeHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setGravity(Gravity.BOTTOM)
        setCancelable(false)
        // mPresenter is nullable, so the group id is passed only when injection produced a
        // presenter.
        mPresenter?.mGroupId = mGroupId

        //设置是发帖还是选话题
        mTvBack!!.visibility = View.VISIBLE
        // Without a main presenter the topic button keeps whatever state the layout gives it.
        if (mMainPresenter != null) {
            if (mMainPresenter?.Creat_Type == CREAT_TYPE_SELECT) {
                mTvSelectTopic?.alpha = 1f
                mTvSelectTopic?.isEnabled = true
            } else {
                mTvSelectTopic?.alpha = 0.5f
                mTvSelectTopic?.isEnabled = false

            }
        }


        //是否是第一次使用发帖
        if (RingSPUtils.getBoolean("guidetopicpublish", true)) {
            AppManagerUtil.jump(TopicGuideActivity::class.java, "guideType", 2)
        }

        // The counter starts at 0 here; after that, setLastTextSize updates it on each text
        // change.
        mTvMaxCount!!.text = "0/$mMaxTextSize"
        // At this point mTopicName still holds its non-empty default, so the filter is widened by
        // the length of the prompt.
        if (ObjectUtils.isEmpty(mTopicName)) {
            setInputFilt(mMaxTextSize)
        } else {
            setInputFilt(mMaxTextSize + mTopicName.length)
        }

        if (!ObjectUtils.isEmpty(mCreateTopicBean)) {
            // Wraps the draft name in '#'. For example, name "abc" becomes "#abc#" and the filter
            // limit becomes 3005.
            mTopicName = "#${mCreateTopicBean!!.name}#"
            setInputFilt(mMaxTextSize + mTopicName.length)

            // A topicId of 0 leaves mTopicId empty, which later steers publishTopic to
            // createTopic.
            mTopicId = if (mCreateTopicBean!!.topicId != 0) mCreateTopicBean!!.topicId.toString() else ""


            // Existing draft content is shown in the normal colour; otherwise the grey hint
            // follows the prefix.
            if (!TextUtils.isEmpty(mCreateTopicBean!!.topicContent)) {
                setFormalEditText(mTopicName, mCreateTopicBean!!.topicContent!!)
            } else {
                setCommentEditText(mTopicName, mNotice)
            }

            // The presenter downloads the draft image, and downLoadSuccess adds the result to the
            // image list.
            if (!TextUtils.isEmpty(mCreateTopicBean!!.imagePath)) {
                //显示图片
                mPresenter?.downLoadImage(mContext, mCreateTopicBean!!.imagePath)
            }

        } else {
            mTopicName = "#选择您感兴趣的话题#"
            mTopicId = ""
            setCommentEditText(mTopicName, mNotice)
        }

        // Created before the adapter because both the adapter and onCreate take it.
        mDispatcher = Dispatcher<Photo>()


        // Shows the images in three columns over the same list the presenter publishes, and hands
        // that list plus this dialog to the dispatcher.
        if (mPresenter != null) {
            //图片
            mAdapter = ImageAdapter(mContext, mDispatcher, mPresenter!!.publishImageList)
            mAdapter!!.setOnAddClickListener(this)
            mPhotoView!!.layoutManager = GridLayoutManager(mContext, 3)
            mPhotoView!!.adapter = mAdapter
            mDispatcher.onCreate(mParent!!, mContext, mPhotoView!!, mPresenter!!.publishImageList, this)

        }

        // When the bean is non-null, the middle clause reduces to topicId != 0. So this is true
        // only for a draft with a non-zero topicId and non-empty content.
        val hasTopicContent: Boolean = !ObjectUtils.isEmpty(mCreateTopicBean)
                && (mCreateTopicBean == null || mCreateTopicBean!!.topicId != 0)
                && !ObjectUtils.isEmpty(mCreateTopicBean?.topicContent)
        val noImage: Boolean = ObjectUtils.isEmpty(mCreateTopicBean?.imagePath)

        // Publish is orange when the draft has content under an existing topic, or when it carries
        // an image path; otherwise it is grey.
        if (hasTopicContent || !noImage) {
            mTvPublish!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF7625))
        } else {
            mTvPublish!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorCCCCCC))
        }
        initEditListener()
        initFaceView()
        RingLog.i("getTopicBeanqqq  topic_id = $mTopicId")
        RingLog.i("getTopicBeanqqq  mCreateTopicBean  = $mCreateTopicBean")

    }


    /**
     * 监听editText的输入
     */
    private var mBeforeText: String = ""
    /**
     * Installs four hooks on the editor: key, selection, focus and text. Together they keep the
     * "#topic#" prefix intact and treat the hint after it as a placeholder.
     */
    private fun initEditListener() {

        // Returning true consumes a delete key. When the cursor is at or inside the prefix, or the
        // text is only the prefix, the cursor jumps to the prefix end and nothing is deleted, so
        // the prefix cannot be partly erased. This listener runs from dispatchKeyEvent only;
        // calling onKeyDown directly, as btnFaceDel does, bypasses it.
        mEtContent!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    RingLog.i("setOnKeyListener = mEtContent!!.text.toString() = " + mEtContent!!.text.toString() + "---------" + mTopicName)
                    val length = mTopicName.length
                    RingLog.i("setOnKeyListener = length = $length" + "---------  selectionStart = " + mEtContent!!.selectionStart)
                    val editStr = mEtContent!!.text.toString().replace(mTopicName, "", false)
                    RingLog.i("initEditListener editStr = $editStr")

                    // A body that is only the hint is cleared to the bare prefix. The text then
                    // equals mTopicName, so the key is consumed below.
                    if (editStr == mNotice) {
                        mEtContent!!.setText(mTopicName)
                    }

                    val isGoNext = !ObjectUtils.isEmpty(mTopicName) && mEtContent!!.selectionStart <= length

                    if (isGoNext || mEtContent!!.text.toString() == mTopicName) {
                        mEtContent!!.setSelection(mTopicName.length)
                        RingLog.i("initEditListenerKEYCODE_DEL = 走的true ")
                        return true
                    }

                }
                RingLog.i("initEditListenerKEYCODE_DEL = 走的false")
                return false
            }
        });

        // Keeps the cursor out of the prefix. Take prefix "#t#" (length 3) and text "#t#hi": a tap
        // at index 1 moves the cursor to 5, the end. With an empty or hint-only body the cursor
        // goes to 3. A cursor past the prefix with only the hint after it snaps back to 3, so
        // typing lands before the hint.
        mEtContent!!.setOnSelectionChangedListener(object : CourseEdittext.OnSelectionChangedListener {
            override fun onSelectionChangedListener(id: Int, selStart: Int, selEnd: Int) {
                RingLog.i("setOnSelectionChangedListener 有焦点 selectionStart = $selStart=============selEnd$selEnd")

                val editStr2 = mEtContent!!.text.toString()
                val str2 = StringBuilder()
                str2
                        .append(mTopicName)
                        .append(mNotice)

                val replace = editStr2.replace(mTopicName, "", false)
                if (selStart < mTopicName.length) {//如果光标位置小于话题title的长度
                    if ((editStr2 == str2.toString() || ObjectUtils.isEmpty(replace))) {
                        RingLog.i("onFocusChangeListener true true ")
                        mEtContent!!.setSelection(mTopicName.length)
                    } else {
                        mEtContent!!.setSelection(editStr2.length)
                    }
                } else {
                    if (replace == mNotice) {
                        mEtContent!!.setSelection(mTopicName.length)
                    }
                }

            }

            override fun onTextContextMenuItem(id: Int) {

            }

        })

        // Gaining focus hides the emoticon panel so the keyboard and the panel do not both show.
        mEtContent!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mCvSendMore!!.visibility = View.GONE
                isShowExpression = false
            }
        }
        // Reformats the text on the first real input and keeps the counter and the publish colour
        // current. Its reference is stored in mWatcher so beforeTextChanged can detach and
        // reattach it.
        mWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (isSelectTopic) {
                    //选择话题后设置的文本不做处理
                    isSelectTopic = false
                    return
                }

                val editStr = s.toString()
                RingLog.i("aaaaaa11111111111 ssss = $s")
                RingLog.i("aaaaaa11111111111 输入内容 = ${mEtContent!!.text.toString()}   ===== mTopicName = $mTopicName")
                RingLog.i("aaaaaa11111111111 isNotFaceFocus isNotFaceFocus $isNotFaceFocus")

                // While isNotFaceFocus is true, states whose body is still the hint are ignored.
                // The first other change strips the hint and the prefix, then rebuilds the spans.
                if (isNotFaceFocus) {
                    if (s.toString() == "#选择您感兴趣的话题说点什么") {
                        return
                    }
                    val replace = mEtContent!!.text.toString().replace(mTopicName, "", false)
                    if (!ObjectUtils.isEmpty(mTopicName)) {
                        RingLog.i("aaaaaa11111111111 isNotFaceFocus replace =$replace")
                        if (replace == mNotice) {
                            RingLog.i("aaaaaa11111111111 isNotFaceFocus 2222222222 ")
                            return
                        }
                    }

                    // Cleared before setFormalEditText, whose setText re-enters this watcher. The
                    // nested call then skips this block and only updates the counter and the
                    // colour.
                    isNotFaceFocus = false
                    RingLog.i("aaaaaa11111111111 isNotFaceFocus !!!!!!!!!!!!!!!!! ")
                    var editStr1 = s.toString()
                    //到这里说明有输入
                    if (!ObjectUtils.isEmpty(mTopicName)) {
                        // Example with prefix "#t#": typing "a" at index 3 of "#t#" plus hint
                        // gives "#t#a" plus hint. Removing the hint and the prefix leaves "a",
                        // which is rebuilt as "#t#a".
                        editStr1 = if (editStr1.contains(mNotice, false)) {
                            editStr1.replace(mNotice, "", false).replace(mTopicName, "", false)
                        } else {
                            editStr1.replace(mTopicName, "", false)
                        }
                        setFormalEditText(mTopicName, editStr1)
                    }
                }

                // Runs for every change not skipped above.
                setLastTextSize(editStr)
                //校验发送按钮
                monitorTextForColor(editStr)
            }

            // When the text before the change is prefix plus hint, it is reset to the bare prefix.
            // The watcher is detached meanwhile so that reset does not run the watcher's
            // callbacks.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mBeforeText = mEtContent!!.text.toString()
                if (s.toString().replace(mTopicName, "", false) == mNotice) {
                    mEtContent!!.removeTextChangedListener(mWatcher)
                    if (!ObjectUtils.isEmpty(mBeforeText)) {
                        setFormalEditText(mTopicName, "")
                    }
                    mEtContent!!.addTextChangedListener(mWatcher)
                }
            }

            // Turns bracketed emoticon codes in the changed range into spans, widening the range
            // to whole "[...]" tokens. Plain CharSequences are skipped because spans need a
            // Spannable.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence !is Spannable) {
                    return
                }
                val selectionEnd: Int = start + count

                // Searches backward from start for '['. If the ']' closing that token is at or
                // after start, the edit began inside the token, so matching starts at the '['.
                var expressionStartIndex = charSequence.lastIndexOf('[', start, false)

                //起点不在表情内时从start开始匹配
                if (!(expressionStartIndex > -1 && start <= (charSequence.indexOf(']', expressionStartIndex, false)))) {
                    expressionStartIndex = start
                }

                // Example with "ab[smile]c", start=4, count=1: selectionEnd is 5. The next ']' is
                // at 8 and its '[' is at 2, and because 5 > 2 the end becomes 9, so the range
                // [2,9) covers the whole token.
                var expressionEndIndex = charSequence.indexOf(']', selectionEnd, false)
                //向前查找对应的'['
                val lastBracketIndex = if (expressionEndIndex > -1) charSequence.lastIndexOf('[', expressionEndIndex, false) else -1
                //  如果终点落在表情内，那么将终点移动到表情的末尾
                if (expressionEndIndex > -1 && lastBracketIndex >= 0 && selectionEnd > lastBracketIndex) {
                    expressionEndIndex++
                } else {
                    expressionEndIndex = selectionEnd
                }
                val newPos: Int = EmoticonHelper.spanEmoticon(mEtContent!!.context, charSequence,
                        expressionStartIndex, expressionEndIndex, mEtContent!!.textSize)

                //  光标移动到表情的末尾   针对粘贴
                if (newPos > selectionEnd && newPos <= charSequence.length) {
                    Selection.setSelection(charSequence, newPos)
                }

            }

        }


        // Attached last, after the initial text was set in initWidgets.
        mEtContent!!.addTextChangedListener(mWatcher)
    }


    /**
     * Mirrors whether mCvSendMore is visible; showExpression toggles both together.
     */
    private var isShowExpression = false
    private var mWatcher: TextWatcher? = null

    /**
     * 设置选择话题时的话题样式
     */
    private fun setFormalEditText(formalTopicName: String, bodyStr: String) {
        val str = StringBuilder()
        str.append(formalTopicName)
        if (!ObjectUtils.isEmpty(bodyStr)) {
            str.append(bodyStr)
        }

        val sp = SpannableString(str)
        sp.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_3F9BF6)), 0,
                formalTopicName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!ObjectUtils.isEmpty(bodyStr)) {
            sp.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color333333)),
                    formalTopicName.length, formalTopicName.length + bodyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mEtContent!!.setText(sp)
        mEtContent!!.setSelection(formalTopicName.length + bodyStr.length)
    }


    /***
     * 设置提示话题时的样式
     */
    private fun setCommentEditText(commentTopicName: String, commentStr: String) {
        var formalStr: String = commentStr
        if (ObjectUtils.isEmpty(commentStr)) {
            formalStr = mNotice
        }
        val str = StringBuilder()
        str.append(commentTopicName)
        str.append(formalStr)
        val sp = SpannableString(str)
        RingLog.i("setEditText------- sb = $str")
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_3F9BF6)), 0,
                commentTopicName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorCCCCCC)),
                commentTopicName.length, commentTopicName.length + formalStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mEtContent!!.setText(sp)
        mEtContent!!.setSelection(commentTopicName.length)
    }


    /**
     * Needs a topic (an id or a draft), then text other than the hint, or at least one image. Once
     * a topic was created it posts directly. A draft without an id creates the topic first, and
     * createTopicSuccess then posts. Otherwise it posts under mTopicId.
     */
    private fun publishTopic() {
        if (mPresenter != null) {
            if (ObjectUtils.isEmpty(mCreateTopicBean) && ObjectUtils.isEmpty(mTopicId)) {
                RingToast.show("您还未选择感兴趣的话题")
                return
            }
            val editStr = mEtContent!!.text.toString()
            RingLog.i("publishTopic--- mTopicName = $editStr")
            // The body is the text with every literal occurrence of the prefix removed. An empty
            // text or an empty prefix gives an empty body.
            var contentStr = if (!ObjectUtils.isEmpty(editStr) && !ObjectUtils.isEmpty(mTopicName)) editStr.replace(mTopicName, "", false) else ""
            if (contentStr == mNotice) {
                contentStr = ""
            }
            RingLog.i("publishTopic--- contentStr = $contentStr")
            if (!(!ObjectUtils.isEmpty(contentStr) || mPresenter!!.publishImageList.size > 0)) {
                RingToast.show("请添加文字或图片")
                return
            }
            RingLog.i("publishTopic--- text = $contentStr")
            if (mTopicHasCreated!!) {//如果已经创建 直接发布动态
                mPresenter?.publishDyanamic(mTopicId, contentStr)
            } else {
                if (!ObjectUtils.isEmpty(mCreateTopicBean) && ObjectUtils.isEmpty(mTopicId)) {
                    mPresenter?.createTopic(mCreateTopicBean)
                } else {
                    mPresenter?.publishDyanamic(mTopicId, contentStr)
                }
            }
        }

    }

    /**
     * The first condition holds only when both mTopicId and mCreateTopicBean are empty, which
     * makes the button grey. Otherwise the button is orange when the body or the image list is
     * non-empty.
     */
    private fun monitorTextForColor(s: String) {
        if (ObjectUtils.isEmpty(mTopicId) && (ObjectUtils.isEmpty(mCreateTopicBean) || !ObjectUtils.isEmpty(mTopicId))) {
            mTvPublish!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorCCCCCC))
            return
        }
        var editStr = s
        if (!ObjectUtils.isEmpty(editStr) && !ObjectUtils.isEmpty(mTopicName)) {
            editStr = editStr.replace(mTopicName, "", false)
        } else {
            editStr = ""
        }

        if (mPresenter != null) {
            if ((!ObjectUtils.isEmpty(editStr) && editStr.length > 0)
                    || mPresenter!!.publishImageList.size > 0
            ) {
                mTvPublish!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF7625))
            } else {
                mTvPublish!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorCCCCCC))
            }
        }
    }

    //设置输入过滤器
    private fun setInputFilt(maxCount: Int) {
        mEtContent!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount)))
    }

    override fun showMessage(message: String) {
        RingToast.show2(message)
    }

    /**
     * Opens the topic detail screen using mTopicId converted to Int, then closes this dialog.
     */
    override fun publishDynamicSuccess() {
        RingLog.i("getTopicBeanqqq publishDynamicSuccess  mTopicId = $mTopicId")

        AppToastUtils.showNoticeSuccessToat(mContext, "发布成功")

        AppManagerUtil.jump(TopicDetailActivity::class.java, "topic_id", mTopicId.toInt())

        dismiss()
    }

    override fun publishDynamicFaile(code: Int, msg: String) {
        AppToastUtils.showToatNoImag(mContext, msg)
    }

    /**
     * Stores the new id and sets mTopicHasCreated, so a later publishTopic posts without creating
     * the topic again. It then recomputes the body, dropping a hint-only body, and posts at once.
     */
    override fun createTopicSuccess(topicId: Int) {
        mTopicId = topicId.toString()
        mTopicHasCreated = true
        var editStr1 = mEtContent?.text.toString()
        RingLog.i("publishTopic--- mTopicName = $editStr1")
        var contentStr = if (!ObjectUtils.isEmpty(editStr1) && !ObjectUtils.isEmpty(mTopicName)) editStr1.replace(mTopicName, "", false) else ""
        if (contentStr == mNotice) {
            contentStr = ""
        }
        mPresenter?.publishDyanamic(topicId.toString(), contentStr)

        RingLog.i("getTopicBeanqqq createTopicSuccess  mTopicId = $mTopicId")
    }

    /**
     * Clicks are handled through the ButterKnife onViewClicked below.
     */
    override fun onClick(v: View) {}

    @OnClick(R.id.tvBack, R.id.etContent, R.id.tvPublish, R.id.tvSelectTopic, R.id.tvSelectCamera,
            R.id.tvSelectPhoto, R.id.tvSelectGif, R.id.tvSelectExpression, R.id.btnFaceDel)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tvBack -> {//返回
                onBackPressed()
            }

            R.id.tvPublish -> {//发布
                publishTopic()
            }

            R.id.etContent -> {//输入框
                mCvSendMore!!.visibility = View.GONE
                isShowExpression = false
            }

            R.id.tvSelectCamera -> {//相机
                if (mPresenter != null) {
                    // Up to nine images in total; the camera path checks that limit here, while
                    // the album paths limit it through setPictureCount.
                    if (mPresenter!!.publishImageList.size < 9) {
                        selectPhoto(false, true, false, false)
                    } else {
                        RingToast.show("最多选择9张图片")
                    }
                }

            }
            R.id.tvSelectPhoto -> {//图片
                selectPhoto(true, false, false, false)
            }
            R.id.tvSelectGif -> {//动图
                selectPhoto(true, false, true, false)
            }
            R.id.tvSelectExpression -> {//表情
                showExpression()
            }
            // Saves the current prefix as mLastTopicName and keeps the last piece of the text
            // split on it. For example, "#a#hello" splits into "" and "hello", so mLastEditStr
            // becomes "hello". The host activity starts the list, so the host must forward the
            // result to setResultData.
            R.id.tvSelectTopic -> {//话题
                val editStr = mEtContent!!.text.toString()
                mLastTopicName = mTopicName
                //取最后一段
                for (s in editStr.split(Regex.fromLiteral(mLastTopicName)).toTypedArray()) {
                    mLastEditStr = if (ObjectUtils.isEmpty(s))
                        ""
                    else
                        s
                }
                val intent = Intent()
                intent.setClass(mContext, CircleTopicListActivity::class.java)
                intent.putExtra("intent_groupid", mGroupId)
                intent.putExtra("intent_from", "publish")
                mContext.startActivityForResult(intent, INTENT_TOPIC_RESULT)

            }
            // Acts as an on-screen delete. It returns early when the cursor is in the prefix and
            // the text is only the prefix. Otherwise it sends a DEL down/up pair straight to
            // onKeyDown/onKeyUp, which skips the OnKeyListener guard.
            R.id.btnFaceDel ->{//删除表情
                val length = mTopicName.length
                val selectionStart = mEtContent!!.selectionStart
                //光标在话题内且输入框中只有话题时不删除
                val isGoNext = !ObjectUtils.isEmpty(mTopicName) && selectionStart <= length

                if (isGoNext && mEtContent!!.text.toString() == mTopicName) {
                    return
                }
                //模拟删除按键
                val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)

                mEtContent!!.onKeyDown(KeyEvent.KEYCODE_DEL, down)

                mEtContent!!.onKeyUp(KeyEvent.KEYCODE_DEL, up)


            }

            else -> {}
        }
    }


    /**
     * Album and camera together open the album with a camera entry. Album alone opens it without
     * one. Camera alone starts the camera with request code 101, and its result comes back through
     * setResultData. With neither, nothing opens.
     */
    private fun selectPhoto(photoAlbum: Boolean, photoCarmera: Boolean, selectGif: Boolean, selectVideo: Boolean) {

        var selectorBuilder: AlbumBuilder? = null
        if (photoAlbum && photoCarmera) {

            selectorBuilder = EasyPhotos.createAlbum(mContext, true, EasyPhotoImageEngine.getInstance())
        } else {
            if (photoAlbum) {
                selectorBuilder = EasyPhotos.createAlbum(mContext, false, EasyPhotoImageEngine.getInstance())
            } else {
                if (photoCarmera) {
                    //直接打开相机
                    EasyPhotos.createCamera(mContext).setFileProviderAuthority("com.obredor.huaandroid.fileprovider").start(101)
                    return
                }
            }
        }

        if (selectorBuilder == null) {
            return
        }

        // The picker allows 9 minus the current count; with 4 images, 5 more can be picked. The
        // GIF path adds filter("gif") to the album.
        if (selectGif) {
            selectorBuilder
                    .setFileProviderAuthority("com.obredor.huaandroid.fileprovider")
                    .setPictureCount(9 - mPresenter!!.publishImageList.size)
                    .setGif(true)
                    .setVideo(false)
                    .filter("gif")
                    .setPuzzleMenu(false)
                    .setCleanMenu(true)
        } else {
            selectorBuilder
                    .setFileProviderAuthority("com.obredor.huaandroid.fileprovider")
                    .setPictureCount(9 - mPresenter!!.publishImageList.size)
                    .setGif(true)
                    .setVideo(false)
                    .setPuzzleMenu(false)
                    .setCleanMenu(true)
        }

        // After picking, the keyboard and the emoticon panel are hidden and a progress dialog
        // shows while the photos are compressed.
        selectorBuilder.start(object : SelectCallback() {
            override fun onResult(photos: java.util.ArrayList<Photo>, isOrigin: Boolean) {
                Log.d(TAG, "onResult:photos =  $photos")
                SoftKeyboardUtils.hideSoftKeyBoard(mContext)
                mCvSendMore!!.visibility = View.GONE
                isShowExpression = false
                showProgressDialog(false)
                zipPic(photos)
            }
        })
    }

    private fun showExpression() {
        if (!isShowExpression) {
            isShowExpression = true
            mCvSendMore!!.visibility = View.VISIBLE

        } else {
            isShowExpression = false
            mCvSendMore!!.visibility = View.GONE
        }
    }


    /**
     * 压缩图片  使用Luban
     */
    private fun zipPic(newArrayList: java.util.ArrayList<Photo>?) {

        if (newArrayList != null)
            for (photo in newArrayList) {
                if (!ObjectUtils.isEmpty(photo)) {
                    val path = photo.path
                    RingLog.i("zipPicSize 压缩前onSuccess file =    size ============= :" + FileSizeUtil.getFileSizeWithKb(File(path)))
                    Luban.with(mContext)
                            .load(photo.path)
                            .ignoreBy(100)
                            //所有图片都参与压缩
                            .filter(CompressionPredicate { true })
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File) {
                                    try {
                                        val fileSize = FileSizeUtil.getFileSize(file)
                                        //成功，把文件设置给photo
                                        photo.path = file.absolutePath
                                        photo.size = fileSize
                                        RingLog.i("zipPicSize 压缩后onSuccess file = ${file.absolutePath}   size ============= :" + FileSizeUtil.getFileSizeWithKb(file))
                                        mPresenter!!.publishImageList.add(photo)
                                        mAdapter!!.notifyDataSetChanged()
                                        checkPublishTv()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // indexOf finds the photo's place in the picked list; only the
                                    // last item's success cancels the progress dialog.
                                    val indexOf = newArrayList.indexOf(photo)
                                    if (indexOf == newArrayList.size - 1) {
                                        cancelProgressDialog()
                                    }
                                    RingLog.i("zipPicindexOf  ==$indexOf-------${newArrayList.size}")
                                }

                                override fun onError(e: Throwable) {
                                    cancelProgressDialog()
                                    // 当压缩过程出现问题时调用
                                    RingLog.i("zipPic onError e = $e")
                                }

                            }).launch()
                }
            }
        RingLog.i("zipPic 完成=================================================== ")
        checkPublishTv()
    }


    /**
     * Greys the button when there is neither a topic id nor a draft. Otherwise the button is
     * orange when the body is non-empty and not the hint, or when images exist.
     */
    private fun checkPublishTv() {
        RingLog.i("checkPublishTv" + mTopicId)
        if (ObjectUtils.isEmpty(mTopicId) && (ObjectUtils.isEmpty(mCreateTopicBean) || !ObjectUtils.isEmpty(mTopicId))) {
            mTvPublish!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorCCCCCC))
            return
        }
        val editStr = mEtContent!!.text.toString()
        val editStr2 = if (!ObjectUtils.isEmpty(editStr) && !ObjectUtils.isEmpty(mTopicName)) editStr.replace(mTopicName, "", false) else ""
        //有内容或有图片时可发布
        if (!ObjectUtils.isEmpty(editStr2) && editStr2.length > 0 && editStr2 != mNotice
                || mPresenter!!.publishImageList.size > 0
        ) {
            mTvPublish!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF7625))
        } else {
            mTvPublish!!.setTextColor(ContextCompat.getColor(mContext, R.color.colorCCCCCC))
        }
    }

    /**
     * A position equal to the list size is the trailing add cell and opens the picker with album
     * and camera. For example, with 3 images a tap at 3 opens the picker, while a tap at 1
     * previews the images from index 1.
     */
    override fun onAddClickListener(positon: Int) {
        RingLog.i("onAddClickListener positon = $positon")
        if (!ObjectUtils.isEmpty(mPresenter!!.publishImageList)) {
            RingLog.i("onAddClickListener mSelectedPhotos = " + mPresenter!!.publishImageList.size)
        }
        if (!ObjectUtils.isEmpty(mPresenter!!.publishImageList) && positon != mPresenter!!.publishImageList.size) {
            ImagePreviewActivity.launch(mContext, positon, mPresenter!!.publishImageList)
        } else {
            //允许创建视频
            selectPhoto(true, true, false, true)
        }
    }

    /**
     * Removes the image at the tapped position, then refreshes the grid and the publish colour.
     */
    override fun onDelectClickListener(positon: Int) {
        RingLog.i("onDelectClickListenerremoveAt = $positon")
        if (mPresenter != null) {
            mPresenter!!.publishImageList.removeAt(positon)
            mAdapter!!.notifyDataSetChanged()
            checkPublishTv()
        }
    }

    /**
     * Returns the image count, or 0 when there is no presenter.
     */
    override fun end(): Int {
        return if (mPresenter == null) 0 else mPresenter!!.publishImageList.size
    }

    override fun start(): Int {
        return 0
    }

    /**
     * True only when toPosition equals the image count and fewer than nine images exist.
     */
    override fun canItemMove(fromPosition: Int, toPosition: Int): Boolean {

        return if (toPosition != mPresenter!!.publishImageList.size) false else mPresenter!!.publishImageList.size < 9
    }

    /**
     * 设置最大字数显示
     */
    private fun setLastTextSize(s: String) {
        val str = StringBuilder()
        if (!ObjectUtils.isEmpty(mTopicName)) {
            str.append(s.length - mTopicName.length)
            str.append("/")
            str.append(mMaxTextSize)

        } else {
            str.append(s.length)
            str.append("/")
            str.append(mMaxTextSize)

        }
        mTvMaxCount!!.text = str
    }


    /**
     * Releases the dispatcher created in initWidgets.
     */
    override fun onStop() {
        super.onStop()
        this.mDispatcher.onDestroy()
    }

    override fun startPermissionsActivity(vararg permissions: String) {

    }

    /**
     * Always asks first. Confirming dismisses this dialog and the edits are not kept.
     */
    override fun onBackPressed() {

        if (quitProjectDialog == null) {
            quitProjectDialog = TipsDialog(mContext, "提示", "退出后已编辑的内容不会被保存")
            quitProjectDialog!!.setConfirmTitle("确定退出")
            quitProjectDialog!!.setOnTipsDialogClickListener(object : TipsDialog.OnTipsClickListener {
                override fun onReplyDialogClick(view: View?) {
                    this@PublishTopicDialog.dismiss()
                }

            })
        }
        quitProjectDialog!!.show()
    }

    override fun dismissDialog() {
        cancelProgressDialog()
    }


    override fun dismissProgressDialog() {}

    override fun getCustomLayoutId(): Int = R.layout.dialog_publish_topic

    override fun isUseEventBus(): Boolean = false

    override fun isUseFragment(): Boolean = false


    override fun showDialog() {
        showProgressDialog(false)
    }

    /**
     * Wraps the downloaded draft image in a Photo. The type is "image/" plus the file suffix when
     * the path is an image type, and empty otherwise. The photo is then added to the grid.
     */
    override fun downLoadSuccess(path: String?) {
        val imageFileUri = FileUtils.getImageContentUri(mContext, File(path))
        Log.d("downLoadSuccessaaaa", "downLoadSuccess:  = ---path${path}\n uri = $imageFileUri")
        //按文件后缀设置图片类型
        val filesuffix = FileUtils.getFilesuffix(path)
        val imageFileType: Boolean = FileUtils.isImageFileType(path)
        FileUtils.isVideoFileType(path)

        var fileType = if (imageFileType) "image/$filesuffix" else ""

        Log.d("downLoadSuccessaaaa", "downLoadSuccess: fileType = $fileType")

        val photo = Photo(path, imageFileUri, path, 0, 0, 0, 0, 0, fileType)


        mPresenter!!.publishImageList.add(photo)

        mAdapter?.notifyDataSetChanged()
    }

    override fun onChangeListener(status: Int) {
    }

    /**
     * True until the first change that is more than the hint; afterTextChanged reads and clears
     * it.
     */
    var isNotFaceFocus = true
    /**
     * Wraps each emoticon as type 1, so each takes one of the 7 cells. A click inserts the
     * emoticon's code at the cursor, and onTextChanged then turns the bracketed code into a span.
     */
    private fun initFaceView() {
        //初始化表情，不需要gif
        for (emoticon in EmoticonHelper.getEmoticonList()) {
            emojList.add(EmoticonHelper.Emoticons(emoticon, 1))
        }
        emojAdapter = ChatEmojAdapter(emojList, 1)
        val layoutManager = GridLayoutManager(EpoApplication.mContext, 7)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (emojList[position]!!.type == 0) {
                    7
                } else {
                    1
                }
            }
        }
        mRecyclerView!!.layoutManager = layoutManager
        mRecyclerView!!.adapter = emojAdapter

        emojAdapter.setOnItemClickListener(object : AdapterItemListener<EmoticonHelper.Emoticon> {
            override fun onItemClick(position: Int, t: EmoticonHelper.Emoticon?, view: View?) {
                val editText = mEtContent
                if (editText != null) {
                    editText.text?.insert(editText.selectionEnd, t?.code)
                }
            }
        })
    }

    /**
     * The host activity must call this with its result; null data is ignored. Camera photos are
     * added as returned, without Luban compression. A topic result updates the id and the prefix,
     * widens the filter and rebuilds the text.
     */
    fun setResultData(requestCode: Int, resultCode: Int, data: Intent?) {
        RingLog.i("onDelectClickListener requestCode = $requestCode" + "    resultCode = $resultCode" + "\n data =" + data)
        if (ObjectUtils.isEmpty(data)) {
            RingLog.i("onDelectClickListener requestCode = 数据为空")
            return
        }
        when (requestCode) {
            REQUEST_CODE_CARMERA -> {//只是添加本地相机拍摄的图片
                val photos: java.util.ArrayList<Photo>? = data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")

                if (mPresenter != null) {
                    mPresenter!!.publishImageList.addAll(photos!!)

                    mAdapter!!.notifyDataSetChanged()
                    checkPublishTv()
                    SoftKeyboardUtils.hideSoftKeyBoard(mContext)
                    mCvSendMore!!.visibility = View.GONE
                    isShowExpression = false
                }
            }
            INTENT_TOPIC_RESULT -> {//选择话题
                if (resultCode == Activity.RESULT_OK) {
                    // Set first so that only the first afterTextChanged from the rebuild below is
                    // skipped.
                    isSelectTopic = true
                    //选择话题后关闭表情View
                    mCvSendMore!!.visibility = View.GONE
                    isShowExpression = false
                    val data1: TopicListItemBean? = data?.getParcelableExtra("topicItem")
                    mTopicId = data1?.id.toString()
                    mTopicName = "#${data1?.name}#"

                    // mTopicName is at least "##" here, so the filter is always widened.
                    if (ObjectUtils.isEmpty(mTopicName)) {
                        setInputFilt(mMaxTextSize)
                    } else {
                        setInputFilt(mMaxTextSize + mTopicName.length)
                    }

                    val editStr = mEtContent!!.text.toString()
                    // The text is split on the previous prefix, and each piece rewrites the
                    // editor, so the last piece decides the result. For example, "#a#hello" with
                    // new name "b" gives the pieces "" and "hello", and the final text is
                    // "#b#hello". A hint-only body gives back the grey hint.
                    val urlList: List<String> = editStr.split(Regex.fromLiteral(mLastTopicName))
                    for (s in urlList) {
                        RingLog.i("onActivityResults s =" + s)
                        if (ObjectUtils.isEmpty(s)) {
                            setFormalEditText("#${data1?.name}#", "")
                        } else {
                            if (s == mNotice) {
                                //原内容只有提示语
                                setCommentEditText("#${data1?.name}#", mNotice)
                            } else {
                                if (s == mLastEditStr) {
                                    setFormalEditText("#${data1?.name}#", mLastEditStr)
                                } else {
                                    setFormalEditText("#${data1?.name}#", s)
                                }
                            }

                        }

                    }
                }

            }
        }

    }


    /**
     * Checks the same things as publishTopic, but strips spaces before the emptiness test, so a
     * body of only spaces needs an image. It posts under mTopicId without ever calling
     * createTopic.
     */
    override fun rePublishDynamic() {
        if (ObjectUtils.isEmpty(mCreateTopicBean) && ObjectUtils.isEmpty(mTopicId)) {
            RingToast.show("您还未选择感兴趣的话题")
            return
        }
        val editStr = mEtContent?.text.toString()
        RingLog.i("publishTopic--- mTopicName = $editStr")
        var contentStr = if (!ObjectUtils.isEmpty(editStr) && !ObjectUtils.isEmpty(mTopicName)) editStr.replace(mTopicName, "", false) else ""
        if (contentStr.equals(mNotice)) {
            contentStr = ""
        }
        RingLog.i("publishTopic--- contentStr = $contentStr----长度 = ${contentStr.length}")
        //去掉空格后判断内容是否为空
        val replace = contentStr.replace(" ", "", false)

        RingLog.i("publishTopicqqqqqq--- replace = $replace----长度 = ${replace.length}")
        if ((TextUtils.isEmpty(replace) || replace.length <= 0) && !(mPresenter!!.publishImageList.size > 0)) {
            RingToast.show("请添加文字或图片")
            return
        }
        mPresenter?.publishDyanamic(mTopicId, contentStr)
    }

    /**
     * Set by createTopicSuccess; publishTopic reads it to decide whether to skip topic creation.
     */
    var mTopicHasCreated: Boolean? = false

}
