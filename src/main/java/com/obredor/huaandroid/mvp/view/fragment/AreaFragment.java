/*
 * Lets the user pick one city (after first choosing a province) or one industry from the members
 * of a CircleFriendBean. When mType is 1, the screen shows a deduplicated province list, and
 * tapping a province replaces the rows with that province's cities. Any other mType shows a
 * deduplicated industry list. Every visible row lives in mList, the list the AreaAdapter was built
 * on, so each rebuild clears and refills it and then notifies the adapter. resetData rebuilds from
 * the full data, searchData rebuilds from filtered data, and getSelectData reads the current pick
 * back.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.AreaBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CircleFriendBean;
import com.obredor.huaandroid.mvp.presenter.AreaPresenter;
import com.obredor.huaandroid.mvp.view.adapter.AreaAdapter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment;
import com.obredor.huaandroid.mvp.view.iview.IAreaView;

import java.util.ArrayList;
import java.util.List;

public class AreaFragment extends BaseFragment<AreaPresenter> implements IAreaView {


    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;

    /**
     * The one list the adapter shows. It is only cleared and refilled, never replaced, because the
     * adapter holds this same reference.
     */
    private List<AreaBean> mList = new ArrayList<>();
    /**
     * Deduplicated provinces in mode 1. While still at province level, the click handler uses the
     * tap position as an index into this list.
     */
    private List<AreaBean> mProvinceList = new ArrayList<>();
    /**
     * Cities of the tapped province. A non-empty list is what tells the click handler the user is
     * already at city level.
     */
    private List<AreaBean> mCityList = new ArrayList<>();
    private List<AreaBean> mIndustryList = new ArrayList<>();
    private AreaAdapter mAreaAdapter;
    /**
     * 1 selects province/city mode. Any other value, including the default 0, selects industry
     * mode.
     */
    private int mType;

    /**
     * Header row added to the adapter. It stays hidden until a province is tapped, then shows the
     * province name in mTvName and the picked city or the placeholder text in mTvselect.
     */
    private View mHeaderView;
    private TextView mTvName;
    private TextView mTvselect;
    private boolean mIsSelectCity;                      // 是否选择了城市
    private CircleFriendBean mCircleFriendBean;
    private CircleFriendBean.InfoBean mGroupinfo;

    @Override
    public void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_area;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }


    @Override
    protected void initView() {
        // Fills mList before the adapter is created on it, so the adapter starts with the rows.
        initAllData();
        rvArea.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAreaAdapter = new AreaAdapter(R.layout.item_area, getActivity(), mType, mList);
        rvArea.setAdapter(mAreaAdapter);
        mAreaAdapter.setOnItemClickListener((adapter,view, position) -> {
            mIsSelectCity = true;
            if (mType == 1) {
                mHeaderView.setVisibility(View.VISIBLE);
                // An empty city list means the rows on screen are provinces, so position indexes
                // mProvinceList.
                if (mCityList.size() == 0) {
                    // Takes the city of every member whose province equals the tapped one. The
                    // tapped province came from these same members, so at least one entry is
                    // added.
                    for (CircleFriendBean.InfoBean bean : mCircleFriendBean.getInfo()) {
                        if (bean.getProvince() != null&&mProvinceList.get(position).getProvince().equals(bean.getProvince())) {
                            AreaBean mCityBean = new AreaBean();
                            mCityBean.setCity(bean.getCity());
                            mCityBean.setSelect_city(true);
                            mCityList.add(mCityBean);
                        }
                    }
                    // The dedup works in place and keeps first occurrences, so mCityList stays the
                    // same list object.
                    mCityList = removeDuplicateCity(mCityList);
                    mList.clear();
                    mList.addAll(mCityList);
                    mTvName.setText(mProvinceList.get(position).getProvince());
                } else {
                    // Single-choice toggle: every other city is cleared and the tapped one flips.
                    // Example: with A selected, tapping B leaves only B selected and the header
                    // shows B. Tapping B again clears it, and the header falls back to the
                    // placeholder string.
                    for (int i = 0; i < mCityList.size(); i++) {
                        if (i != position) {
                            mCityList.get(i).setSelected(false);
                        } else {
                            mCityList.get(i).setSelected(!mCityList.get(i).isSelected());
                        }
                    }
                    mTvselect.setText(mCityList.get(position).isSelected() ? mCityList.get(position).getCity() : getString(R.string.str_value_choise));
                }
                // One full refresh covers both the swap from provinces to cities and a change of
                // selection.
                mAreaAdapter.notifyDataSetChanged();
            } else {
                // Same single-choice toggle as the city list, but with no header text to update.
                for (int i = 0; i < mIndustryList.size(); i++) {
                    if (i != position) {
                        mIndustryList.get(i).setSelected(false);
                    } else {
                        mIndustryList.get(i).setSelected(!mIndustryList.get(i).isSelected());
                    }
                }
                mAreaAdapter.notifyDataSetChanged();
            }
        });
        getHeaderView();
    }

    /**
     * Only appends, so callers must clear the lists first, as resetData does. At initView time the
     * lists start empty.
     */
    private void initAllData() {
        if (mType == 1) {
            for (CircleFriendBean.InfoBean bean : mCircleFriendBean.getInfo()) {
                // Members with a null or empty province are skipped and never produce a row.
                if (!TextUtils.isEmpty(bean.getProvince())) {
                    AreaBean mAreaBean = new AreaBean();
                    mAreaBean.setProvince(bean.getProvince());
                    mProvinceList.add(mAreaBean);
                }
            }
            mProvinceList = removeDuplicateProvince(mProvinceList);
            mList.addAll(mProvinceList);
        } else {
            for (CircleFriendBean.InfoBean bean : mCircleFriendBean.getInfo()) {
                if (!TextUtils.isEmpty(bean.getIndustry())) {
                    AreaBean mAreaBean = new AreaBean();
                    mAreaBean.setIndustry(bean.getIndustry());
                    mIndustryList.add(mAreaBean);
                }
            }
            mIndustryList = removeDuplicateIndustry(mIndustryList);
            mList.addAll(mIndustryList);
        }
        showOrHideRecyclerView();
    }

    /**
     * 控制recyclerview的显示
     */
    private void showOrHideRecyclerView() {
        // An empty result shows the no-data view in place of the list. searchData also relies on
        // this when nothing matches.
        if (mList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            rvArea.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            rvArea.setVisibility(View.VISIBLE);
        }
    }

    private void getHeaderView() {
        // Inflated against the RecyclerView's parent for its layout parameters but not attached to
        // it. The adapter places it above the rows.
        mHeaderView = getLayoutInflater().inflate(R.layout.item_area_head, (ViewGroup) rvArea.getParent(), false);
        mTvName = (TextView) mHeaderView.findViewById(R.id.tv_name);
        mTvselect = (TextView) mHeaderView.findViewById(R.id.tv_select);
        mAreaAdapter.addHeaderView(mHeaderView);
        // Stays hidden until the first province tap makes it visible.
        mHeaderView.setVisibility(View.GONE);
    }

    /**
     * For the system's restore of the screen; AreaActivity then puts one built from its intent in
     * this one's place.
     */
    public AreaFragment() {
    }

    /**
     * Both values must be set before initView, because initAllData reads mType and the member list
     * there.
     */
    public AreaFragment(int mType, CircleFriendBean circleFriendBean) {
        this.mType = mType;
        mCircleFriendBean = circleFriendBean;
    }


    /**
     * 重置，全部
     */
    public void resetData() {
        // Going back to the full list hides the header and puts the placeholder back in the city
        // slot.
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.GONE);
            mTvselect.setText(getString(R.string.str_value_choise));
        }
        mList.clear();
        // Every list is cleared so the rebuild starts from scratch. Clearing mCityList also
        // returns mode 1 to province level.
        mProvinceList.clear();
        mCityList.clear();
        mIndustryList.clear();
        initAllData();
        mAreaAdapter.notifyDataSetChanged();
    }


    /**
     * 搜索
     */
    public void searchData(String conditionStr) {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.GONE);
            mTvselect.setText(getString(R.string.str_value_choise));
        }
        mList.clear();
        mProvinceList.clear();
        mCityList.clear();
        mIndustryList.clear();
        if (mType == 1) {
            for (CircleFriendBean.InfoBean bean : mCircleFriendBean.getInfo()) {
                // Plain case-sensitive substring match: "Hu" keeps "Hubei" and "Hunan" but not
                // "Anhui". An empty conditionStr matches every non-empty value, which gives the
                // same rows as resetData.
                if (!TextUtils.isEmpty(bean.getProvince()) && bean.getProvince().contains(conditionStr)) {
                    AreaBean mAreaBean = new AreaBean();
                    mAreaBean.setProvince(bean.getProvince());
                    mProvinceList.add(mAreaBean);
                }
            }
            mProvinceList = removeDuplicateProvince(mProvinceList);
            mList.addAll(mProvinceList);
        } else {
            for (CircleFriendBean.InfoBean bean : mCircleFriendBean.getInfo()) {
                if (!TextUtils.isEmpty(bean.getIndustry()) && bean.getIndustry().contains(conditionStr)) {
                    AreaBean mAreaBean = new AreaBean();
                    mAreaBean.setIndustry(bean.getIndustry());
                    mIndustryList.add(mAreaBean);
                }
            }
            mIndustryList = removeDuplicateIndustry(mIndustryList);
            mList.addAll(mIndustryList);
        }
        showOrHideRecyclerView();
        mAreaAdapter.notifyDataSetChanged();
    }

    /**
     * @return 获取选中的数据
     */
    public List<String> getSelectData() {
        // Builds a new list on each call. In mode 1 only cities count, so at province level the
        // result is empty. Because each tap clears the other items, this normally holds at most
        // one value.
        List<String> mSelectList = new ArrayList<>();
        if (mType == 1) {
            for (AreaBean bean : mCityList) {
                if (bean.isSelected()) {
                    mSelectList.add(bean.getCity());
                }
            }
        } else {
            for (AreaBean bean : mIndustryList) {
                if (bean.isSelected()) {
                    mSelectList.add(bean.getIndustry());
                }
            }
        }
        return mSelectList;
    }


    // 去除重复
    public List<AreaBean> removeDuplicateProvince(List<AreaBean> infos) {
        // Keeps the first occurrence of each province and removes later ones in place. j walks
        // down from the end, so a removal never shifts an index still to be checked, and size() is
        // re-read as the list shrinks. Example: [A,B,A,C,B] loses index 2 at i=0, giving
        // [A,B,C,B], then index 3 at i=1, giving [A,B,C]. An empty or one-item list comes back
        // unchanged.
        for (int i = 0; i < infos.size() - 1; i++) {
            for (int j = infos.size() - 1; j > i; j--) {
                if (infos.get(j).getProvince().equals((infos.get(i).getProvince()))) {
                    infos.remove(j);
                }
            }
        }
        return infos;
    }


    /**
     * Same in-place, first-occurrence dedup, keyed on city.
     */
    public List<AreaBean> removeDuplicateCity(List<AreaBean> infos) {
        for (int i = 0; i < infos.size() - 1; i++) {
            for (int j = infos.size() - 1; j > i; j--) {
                if (infos.get(j).getCity().equals((infos.get(i).getCity()))) {
                    infos.remove(j);
                }
            }
        }
        return infos;
    }


    /**
     * Same dedup keyed on industry. It returns the very list it was given, which callers assign
     * back.
     */
    public List<AreaBean> removeDuplicateIndustry(List<AreaBean> infos) {
        for (int i = 0; i < infos.size() - 1; i++) {
            for (int j = infos.size() - 1; j > i; j--) {
                // Only an exact repeat of an earlier industry is removed, so "Tea" and "Tea shop"
                // both stay.
                if (infos.get(j).getIndustry().equals((infos.get(i).getIndustry()))) {
                    infos.remove(j);
                }
            }
        }
        return infos;
    }
}
