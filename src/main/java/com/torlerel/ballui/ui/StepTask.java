/*
 * Walks a NetworkRequestTask through a chain of requests, one per argument-less event, and posts a
 * progress update to the task's main handler after each. An event whose first argument is a
 * ServerException goes to the task's onError instead; other arguments are ignored.
 */
package com.torlerel.ballui.ui;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ballui.facade.BallFacade;

/**
 * StepTask - 流程控制任务，按步骤执行更多操作
  */
final class StepTask implements EventListener {

	final NetworkRequestTask mRequestTask;
	
	StepTask(NetworkRequestTask prepareTask) {
		this.mRequestTask = prepareTask;
	}
	
	@Override
	public final void onEvent(Object... obj) {
		if ( obj.length > 0 ) {
			if( obj[0] instanceof ServerException ) {
				mRequestTask.onError((ServerException) obj[0]);
			}
		}
		else {
			// 无参数回调：推进到下一步并更新进度
			try {
				// Incremented before the request and kept if the request throws, in which case the
				// progress post is skipped. For example, the third event takes the count from 2 to
				// 3, requests the flag and reports 75.
				mRequestTask.retryCount++;
				switch( mRequestTask.retryCount ) {
				case 1:
					BallFacade.getInstance().requestUser(mRequestTask.userId, mRequestTask.userData, mRequestTask.retryListener);
					mRequestTask.mainHandler.post(new ReportStep65(this));
					break;
				case 2: 
					BallFacade.getInstance().save(mRequestTask.userId, mRequestTask.userData, mRequestTask.retryListener);
					mRequestTask.mainHandler.post(new ReportStep70(this));
					break;
				case 3:
					BallFacade.getInstance().requestFlag(mRequestTask.userId, mRequestTask.userData, mRequestTask.retryListener);
					mRequestTask.mainHandler.post(new ReportStep75(this));
					break;
				case 4: 
					BallFacade.getInstance().requestStatusTarget(mRequestTask.userId, mRequestTask.userData, mRequestTask.retryListener);
					mRequestTask.mainHandler.post(new ReportStep80(this));
					break;
				case 5:
					BallFacade.getInstance().requestReward(mRequestTask.userId, mRequestTask.userData, mRequestTask.retryListener);
					mRequestTask.mainHandler.post(new ReportStep85(this));
					break;
				// Counts of 6 and above all land here, and only this step passes the request task
				// itself rather than its retryListener.
				default:
					BallFacade.getInstance().fetch(mRequestTask.userId, mRequestTask.userData, mRequestTask);
					mRequestTask.mainHandler.post(new ReportStep90(this));
					break;
				}
			}
			catch (ServerException e) {
				mRequestTask.onError(e);
			}
		}
	}
}
