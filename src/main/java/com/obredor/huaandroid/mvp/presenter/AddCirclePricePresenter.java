/*
 * Backs the circle price editor. It fetches price details and the default payment ratio, creates
 * and deletes price entries, checks names, adds members to a tag and lists the goods of one price.
 * Each method builds a model request, subscribes on an I/O thread, observes on the main thread and
 * forwards the data, or the error type and message, to the view. Each callback skips the view when
 * it is null. The presenter keeps no fields, so the methods can be called in any order. loadType
 * is only carried through so the view can tell which load finished.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.CirclePriceGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioNewBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioResult;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceDetail;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IAddCirclePriceModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddCirclePriceView;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AddCirclePricePresenter extends BasePresenter<IAddCirclePriceView, IAddCirclePriceModel> {

    public AddCirclePricePresenter(IAddCirclePriceView iView, IAddCirclePriceModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取新圈价详情
     *
     * @param id
     */
    public void getNewCirclePriceDetail(String id) {
        // The id selects the price whose detail is loaded; the payload reaches the view unchanged.
        mIModel.getNewCirclePriceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<NewCirclePriceDetail>>() {
                    @Override
                    public void onResult(HttpResult<NewCirclePriceDetail> result) {
                        if (mIView != null) {
                            mIView.getNewCirclePriceDetailSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getNewCirclePriceDetailFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 获取支付比例
     */
    public void getDefaultPaymentRatio() {
        mIModel.getDefaultPaymentRatio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<PaymentRatioResult>>() {
                    @Override
                    public void onResult(HttpResult<PaymentRatioResult> result) {
                        if (mIView != null) {
                            // Scans every returned ratio and forwards each one marked as default.
                            // If none is marked, the view receives nothing; if several are, it is
                            // called once per match.
                            List<PaymentRatioNewBean> data = result.getData().getPay_rate();
                            for (PaymentRatioNewBean paymentRatioNewBean : data) {
                                if (paymentRatioNewBean.isIsdefault()){
                                   // Converts the server's text fields: the id goes through
                                   // Integer.valueOf and each percentage through Double.valueOf on
                                   // its name, so a name of "30" becomes 30.0. The second argument
                                   // is always an empty string, and non-numeric text throws
                                   // NumberFormatException.
                                   PaymentRatioBean paymentRatio = new PaymentRatioBean(
                                            Integer.valueOf(paymentRatioNewBean.getId()),
                                            "", paymentRatioNewBean.getName(), paymentRatioNewBean.isIsdefault(),
                                            Double.valueOf(paymentRatioNewBean.getFinishPercent().getName()),
                                            Double.valueOf(paymentRatioNewBean.getDeliveryPercent().getName()),
                                            Double.valueOf(paymentRatioNewBean.getPrepayPercent().getName()),
                                            Double.valueOf(paymentRatioNewBean.getArrivalPercent().getName()),
                                            Double.valueOf(paymentRatioNewBean.getInstallPercent().getName()),
                                            Double.valueOf(paymentRatioNewBean.getWarrantyPercent().getName()));
                                    mIView.setDefaultPaymentRatioData(paymentRatio);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        // Errors go straight to a toast instead of the view, so the message
                        // appears even when the view is null.
                        RingToast.show(httpThrowable.httpMessage);
                    }
                });
    }

    /**
     * 创建圈价
     *
     * @param map
     */
    public void createCirclePrice(IdentityHashMap<String, Object> map, int loadType) {
        // The first argument is the fixed string "0". IdentityHashMap compares keys by reference,
        // so the same key text can appear several times when separate String instances are used.
        mIModel.createCirclePrice("0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            // loadType is echoed on both paths, so the caller can match the
                            // outcome to the action that started it.
                            mIView.createCirclePriceSuccess(result.getMsg(), loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.createCirclePriceFail(httpThrowable.errorType, httpThrowable.httpMessage, loadType);
                        }
                    }
                });
    }

    /**
     * @param map
     */
    public void addMemberToFriendTag(Map<String, Object> map) {
        // Sends the map as is and hands the returned AddCirclePriceBean to the view.
        mIModel.addMemberToFriendTag(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AddCirclePriceBean>>() {
                    @Override
                    public void onResult(HttpResult<AddCirclePriceBean> result) {
                        if (mIView != null) {
                            mIView.addMemberToFriendTagSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.addMemberToFriendTagFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 校验圈价名称
     *
     * @param name
     */
    public void checkCirclePriceName(String name) {
        mIModel.checkCirclePriceName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            // The check's outcome reaches the view as the server message on
                            // success, or as error type and message through the fail callback.
                            mIView.checkCirclePriceNameSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.checkCirclePriceNameFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 删除圈价
     *
     * @param id
     */
    public void delectCirclePrice(int id) {
        mIModel.delectCirclePrice(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            // HttpResult is used without a type argument here, so getData yields
                            // an untyped payload that the view must interpret.
                            mIView.delectCirclePriceSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.delectCirclePriceFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 展示圈价商品列表
     */
    public void getCirclePriceGoods(String circlePriceId, Map<String, Object> map, int loadType) {
        // circlePriceId picks the price and map carries the query fields. Only the success
        // callback receives loadType; the fail callback gets the error type and message alone.
        mIModel.getCirclePriceGoods(circlePriceId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<CirclePriceGoodsResult>>() {
                    @Override
                    public void onResult(HttpResult<CirclePriceGoodsResult> result) {
                        if (mIView != null) {
                            mIView.getCirclePriceGoodsSuccess(result.getData(), loadType);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getCirclePriceGoodsFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }

}
