/*
 * Runs car actions for an order through one model and sends their results to one view: search,
 * first door opening, opening, closing and return. Each method passes the token, order id and
 * vehicle id with the stored context, and gives the model a new listener. The listener has two
 * success callbacks. The first door opening forwards only the one that carries a change id, and
 * every other action forwards only the plain message success. All five actions forward failures as
 * a code plus a message.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.IOperateCarModel;
import com.ixrelor.timesharinglease.model.impl.OperateCarModel;
import com.ixrelor.timesharinglease.presenter.IOperateCarPresenter;
import com.ixrelor.timesharinglease.view.IOperateCarView;

public class OperateCarPresenter implements IOperateCarPresenter {

    private Context context;
    private IOperateCarView view;

    /**
     * Shared by all five actions and created once in the constructor.
     */
    private IOperateCarModel model;

    public OperateCarPresenter(Context context, IOperateCarView view) {
        this.context = context;
        this.view = view;
        model = new OperateCarModel();
    }

    @Override
    public void searchCar(String token, long orderId, long vehicleId) {
        model.searchCar(context, token, orderId, vehicleId, new IOperateCarModel.OnOperateCarListener() {
            @Override
            public void onOperateCarFail(String code, String msg) {
                // A failure carries a code as well as a message, and both reach the view
                // unchanged, so the view can branch on the code.
                view.onOperateCarFail(code, msg);
            }

            // Left empty. For a search only the message success and the failure reach the view, so
            // a change id reported here goes nowhere.
            @Override
            public void onFirstOpenDoorSuccess(long carChangeId) {

            }

            @Override
            public void onOperateCarSuccess(String msg) {
                view.onOperateCarSuccess(msg);
            }
        });
    }

    @Override
    public void firstOpenCarDoor(String token, long orderId, long vehicleId) {
        // For the first opening, success comes back as a long change id rather than as a message.
        model.firstOpenCarDoor(context, token, orderId, vehicleId, new IOperateCarModel.OnOperateCarListener() {
            @Override
            public void onOperateCarFail(String code, String msg) {
                view.onOperateCarFail(code, msg);
            }

            // Left empty. For the first opening only the change-id success is forwarded, so a
            // message-only success never reaches the view.
            @Override
            public void onOperateCarSuccess(String msg) {

            }

            @Override
            public void onFirstOpenDoorSuccess(long carChangeId) {
                // The view receives the change id the model supplies. The request's order and
                // vehicle ids are not passed back.
                view.onFirstOpenDoorSuccess(carChangeId);
            }
        });
    }

    @Override
    public void openDoor(String token, long orderId, long vehicleId) {
        model.openDoor(context, token, orderId, vehicleId, new IOperateCarModel.OnOperateCarListener() {
            @Override
            public void onOperateCarFail(String code, String msg) {
                view.onOperateCarFail(code, msg);
            }

            // Left empty, as in searchCar. Opening the door reports to the view through the
            // message success below.
            @Override
            public void onFirstOpenDoorSuccess(long carChangeId) {

            }

            @Override
            public void onOperateCarSuccess(String msg) {
                view.onOperateCarSuccess(msg);
            }
        });
    }

    @Override
    public void closeDoor(String token, long orderId, long vehicleId) {
        model.closeDoor(context, token, orderId, vehicleId, new IOperateCarModel.OnOperateCarListener() {
            @Override
            public void onOperateCarFail(String code, String msg) {
                view.onOperateCarFail(code, msg);
            }

            // Left empty. Closing the door reports success only through the message callback
            // below.
            @Override
            public void onFirstOpenDoorSuccess(long carChangeId) {

            }

            @Override
            public void onOperateCarSuccess(String msg) {
                view.onOperateCarSuccess(msg);
            }
        });
    }

    @Override
    public void returnCar(String token, long orderId, long vehicleId, String returnCode, double latitude, double longitude) {
        // Besides the ids, a return carries the return code and its latitude and longitude, all
        // passed through unchanged.
        model.returnCar(context, token, orderId, vehicleId, returnCode, latitude, longitude, new IOperateCarModel.OnOperateCarListener() {
            @Override
            public void onOperateCarFail(String code, String msg) {
                view.onOperateCarFail(code, msg);
            }

            // Left empty. A return reports success only through the message callback below.
            @Override
            public void onFirstOpenDoorSuccess(long carChangeId) {

            }

            @Override
            public void onOperateCarSuccess(String msg) {
                // The view gets the same message success here as for the door actions, so the
                // message alone tells a finished return from an open or close.
                view.onOperateCarSuccess(msg);
            }
        });
    }
}
