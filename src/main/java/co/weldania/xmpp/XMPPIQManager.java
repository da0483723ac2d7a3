/*
 * Sends the app's custom XMPP IQ requests over the shared Smack connection and feeds each reply
 * into an RxJava emitter or into the call manager. Most request methods follow one path: check
 * isConnected, set the cached full JID as sender and a service name from XMPPManager as receiver,
 * then send with sendIqWithResponseCallback. The result listener emits the typed payload when the
 * reply has the expected class, then completes. Smack failures, send-time exceptions and a missing
 * connection go to onError. sendCallIqEx and sendRtcIq hand outcomes to XMPPCallManager, with
 * shouldCallEnd choosing which failures end a call.
 */
package co.weldania.xmpp;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.chat.event.ChatEvent;

import app.anchor.model.CallAction;
import app.anchor.model.Credentials;
import app.anchor.model.ContactInfo;
import app.anchor.model.ListingSort;
import app.anchor.model.ResultCode;
import app.anchor.model.Label;
import app.anchor.model.UserStatus;
import app.anchor.model.UserStatusInfo;
import app.anchor.model.WebIQResult;

import app.xmpp.ChatCore;
import app.xmpp.MessageQueries;

import follow.FollowCountEvent;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorVideoIQ;
import co.weldania.xmpp.iq.CallbackReplyIQ;
import co.weldania.xmpp.iq.EnablePushIQ;
import co.weldania.xmpp.iq.FollowCountIQ;
import co.weldania.xmpp.iq.FollowIQ;
import co.weldania.xmpp.iq.FollowQueryIQ;
import co.weldania.xmpp.iq.FollowStatusIQ;
import co.weldania.xmpp.iq.GiftIQ;
import co.weldania.xmpp.iq.MatchExIQ;
import co.weldania.xmpp.iq.MatchIQ;
import co.weldania.xmpp.iq.OnlineNumIQ;
import co.weldania.xmpp.iq.QueryReportMonitorIQ;
import co.weldania.xmpp.iq.ReportIQ;
import co.weldania.xmpp.iq.ReportMonitorIQ;
import co.weldania.xmpp.iq.UnFollowIQ;
import co.weldania.xmpp.iq.UserIQ;
import co.weldania.xmpp.iq.WorkReportIQ;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.nordenor.chat.module.chat.manager.FollowList;
import com.google.android.exoplayer2.extractor.ts.TwoValueHolder;

import app.prefs.AppPreferences;

import io.reactivex.Single;
import io.reactivex.CompletableEmitter;
import io.reactivex.internal.functions.Functions;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ExceptionCallback;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.EmptyResultIQ;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.push_notifications.element.DisablePushNotificationsIQ;
import org.jivesoftware.smackx.rsm.packet.RSMSet;
import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import functions.ResultConsumer;
import jid.JidUtils;

import org.jxmpp.stringprep.XmppStringprepException;

public class XMPPIQManager
{
	/**
	 * Sender address for outgoing IQs, built once by initFullJId and shared by every request on
	 * the singleton. While it is non-null it is reused as is, so a different user entity ID or
	 * resource only takes effect after this field is set back to null.
	 */
	public String fullFromJid;
	/**
	 * Created eagerly when the class loads. The field is public and non-final, so share() has to
	 * cope with it being nulled.
	 */
	public static XMPPIQManager instance = new XMPPIQManager();

	/**
	 * Private, so instances come only from the field initializer or from share().
	 */
	private XMPPIQManager()
	{
	}

	/**
	 * Gate used by most request methods. It returns true only when a connection object exists, its
	 * socket is connected and login has completed, so a connected but unauthenticated session
	 * counts as not connected.
	 */
	private boolean isConnected()
	{
		AbstractXMPPConnection connection = XMPPManager.shared().getConnection();

		return (connection != null) && connection.isConnected() && connection.isAuthenticated();
	}

	private Message newFriendsMessage(User user, int type)
	{
		Message message = new Message();
		DaoCore.createEntity(message);
		message.setSender(ChatCore.currentUser());
		message.setStatus(2);
		message.setDelivered(0);
		message.setDate(new DateTime(System.currentTimeMillis()));
		message.setEntityID(UUID.randomUUID().toString());
		message.setType(type);
		return message;
	}

	private void requestFriends(String entityId, int type)
	{
		co.weldania.core.dao.Thread thread = MessageQueries.shared().getThreadByEntityId(entityId);
		User user = MessageQueries.shared().getUser(entityId);
		if (user != null)
		{
			ArrayList users = new ArrayList<>();
			users.add(user);
			if (thread == null)
			{
				// No thread with this user yet: create it, then add the message to the new thread
				Single createThreadTask = ChatCore.thread().createThread(user.getEntityID(), users).doOnSuccess(new ResultConsumer()
				{
					@Override
					public void accept(Object o)
					{
						accept((co.weldania.core.dao.Thread) o);
					}

					public void accept(co.weldania.core.dao.Thread createdThread)
					{
						if (createdThread != null)
						{
							Message message = XMPPIQManager.this.newFriendsMessage(user, type);
							createdThread.addMessage(message);
							ChatEvent messageAddedEvent = ChatEvent.messageAdded(message.getThread(), message);
							ChatCore.events().source().onNext(messageAddedEvent);
							ChatCore.events().source().onNext(ChatEvent.privateThreadAdded(createdThread));
						}
					}
				}).doOnError(new ResultConsumer()
				{
					public void accept(Throwable throwable)
					{
					}

					@Override
					public void accept(Object o)
					{
						accept((Throwable) o);
					}
				});
				createThreadTask.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
			} else
			{
				Message message = newFriendsMessage(user, type);
				thread.addMessage(message);
				ChatEvent messageAddedEvent = ChatEvent.messageAdded(message.getThread(), message);
				ChatCore.events().source().onNext(messageAddedEvent);
				ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread));
			}
		}
	}

	/**
	 * Returns the shared instance. A new one, with fullFromJid unset, is built only when the
	 * public field has been set to null.
	 */
	public static XMPPIQManager share()
	{
		if (instance == null)
		{
			instance = new XMPPIQManager();
		}
		return instance;
	}

	/**
	 * Must run before iq.setFrom(fullFromJid), or the first request would go out with a null
	 * sender. The value is the user entity ID, a slash and the connection resource: entity ID U
	 * and resource R give "U/R".
	 */
	public void initFullJId()
	{
		if (fullFromJid == null)
		{
			fullFromJid = ChatCore.auth().getCurrentUserEntityID() + "/" + XMPPManager.shared().resource;
		}
	}

	/**
	 * Overload that sends an empty language, so setAnchorLanguage receives "" rather than null.
	 */
	public void getAnchorList(ListingSort sortOrder, String ip, ObservableEmitter emitter)
	{
		getAnchorList(sortOrder, ip, "", emitter);
	}

	/**
	 * Asks the anchor-list service for anchors in the given sort order, with the ip and language
	 * attached, and emits the reply's List<UserStatusInfo> as one item before completing. When not
	 * connected the emitter fails with "connection is null".
	 */
	public void getAnchorList(ListingSort sortOrder, String ip, String language, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			// ListFetch passes no status but does pass the sort order. The other AnchorIQ actions
			// in this class pass null for the sort order.
			AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.ListFetch, null, sortOrder);
			// Runs before setFrom so the cached full JID exists the first time any request in this
			// class is built.
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorListServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);
			iq.setIp(ip);
			iq.setAnchorLanguage(language);

			Objects.toString(iq.toXML(null));

			try
			{
				// Smack matches the reply to this IQ by stanza ID and calls the listener for a
				// result reply. Failures, including no reply in time, go to the ExceptionCallback,
				// which hands them to onError.
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						// A reply of another stanza class skips onNext, so subscribers see
						// completion with no item rather than an error.
						if (stanza instanceof AnchorIQ)
						{
							List<UserStatusInfo> anchorInfoList = ((AnchorIQ) stanza).getAnchorResultInfoList();
							((io.reactivex.ObservableEmitter) emitter).onNext(anchorInfoList);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				// NotConnectedException and InterruptedException are thrown while sending, before
				// any callback can run, so they are reported here instead of through the
				// ExceptionCallback.
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			// Not being connected is reported as an error, not as an empty completion, and going
			// through onError also forces a reconnect.
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Requests one page of the "follower" list from the follow service, paging with an RSM set,
	 * and emits a FollowList built from the FollowQueryIQ reply.
	 */
	public void getFollowerList(final int page, int pageSize, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			FollowQueryIQ iq = new FollowQueryIQ("follower");
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getFollowServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);
			// pageSize and page fill the count and index positions of Smack's RSMSet constructor.
			// max is -1 and the string cursors stay null, so paging goes by index: page 2 with
			// pageSize 20 gives count 20 and index 2.
			RSMSet rsmSet = new RSMSet(null, null, pageSize, page, null, -1, null, 0);
			iq.setRsmSet(rsmSet);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(packet.toXML(null));
						if (packet instanceof FollowQueryIQ)
						{
							// The FollowList is emitted even when the reply has no RSM set. Its
							// jids are then whatever FollowList starts with, not the reply's list.
							FollowList messageSaver = new FollowList();
							FollowQueryIQ responseIQ = (FollowQueryIQ) packet;
							if (responseIQ.getRsmSet() != null)
							{
								messageSaver.jids = responseIQ.getJids();
								String last = responseIQ.getRsmSet().getLast();
								int count = responseIQ.getRsmSet().getCount();
								boolean hasMore = responseIQ.isHasMore();
							}
							((io.reactivex.ObservableEmitter) emitter).onNext(messageSaver);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Same request, paging and reply handling as getFollowerList. The only difference is that the
	 * query node is "following" instead of "follower".
	 */
	public void getFollowingList(final int page, int pageSize, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			FollowQueryIQ iq = new FollowQueryIQ("following");
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getFollowServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);
			// Same mapping as in getFollowerList: pageSize goes to the RSM count and page goes to
			// the RSM index.
			RSMSet rsmSet = new RSMSet(null, null, pageSize, page, null, -1, null, 0);
			iq.setRsmSet(rsmSet);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(packet.toXML(null));
						if (packet instanceof FollowQueryIQ)
						{
							FollowList messageSaver = new FollowList();
							FollowQueryIQ responseIQ = (FollowQueryIQ) packet;
							if (responseIQ.getRsmSet() != null)
							{
								messageSaver.jids = responseIQ.getJids();
								String last = responseIQ.getRsmSet().getLast();
								int count = responseIQ.getRsmSet().getCount();
								boolean hasMore = responseIQ.isHasMore();
							}
							((io.reactivex.ObservableEmitter) emitter).onNext(messageSaver);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * ExtraAnchorFetch sends only the ip, with no sort order or language. The reply's anchor list
	 * is emitted the same way as in getAnchorList.
	 */
	public void getExtraAnchors(String ip, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.ExtraAnchorFetch, null, null);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorListServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);
			iq.setIp(ip);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof AnchorIQ)
						{
							List<UserStatusInfo> anchorInfoList = ((AnchorIQ) stanza).getAnchorResultInfoList();
							((io.reactivex.ObservableEmitter) emitter).onNext(anchorInfoList);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback() {
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	public void setAnchorStatus(final UserStatus status, String ip, String sync, CompletableEmitter emitter)
	{
		setAnchorStatus(status, ip, sync, "", emitter);
	}

	public void setAnchorStatus(final UserStatus status, String ip, String sync, String language, CompletableEmitter emitter)
	{
		isConnected();
	}

	/**
	 * Overload that passes an empty language to the five-argument form.
	 */
	public void setAnchorStatusWithSync(final UserStatus status, String ip, String sync, ObservableEmitter emitter)
	{
		setAnchorStatusWithSync(status, ip, sync, "", emitter);
	}

	/**
	 * Changes the current user's anchor status with an IQ of type set carrying the sync value, ip
	 * and language. It emits one holder with the two anchor lists from the reply.
	 */
	public void setAnchorStatusWithSync(final UserStatus status, String ip, String sync, String language, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.StatusChange, status, null);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorListServiceName());
			// Type set, unlike the list fetches above, because this request changes state on the
			// service.
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);
			iq.setSync(sync);
			iq.setIp(ip);
			iq.setAnchorLanguage(language);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));

						// The heartbeat follows the status that was requested, not the reply's
						// content, and is switched before the reply class is checked. idle and
						// busy turn it on, offline turns it off, and any other status leaves it
						// unchanged. Failures go to the ExceptionCallback, so only a successful
						// reply toggles it.
						switch (status)
						{
							case idle:
							case busy:
								AnchorOnlineHeartBeat.share().enableBeat(true);
								break;
							case offline:
								AnchorOnlineHeartBeat.share().enableBeat(false);
								break;
						}

						if (stanza instanceof AnchorIQ)
						{
							// The featured list is stored first and the newest list second in the
							// holder, and the holder is emitted as a single item.
							TwoValueHolder anchorStatusChangeResponse = new TwoValueHolder();
							new ArrayList<>();
							new ArrayList<>();
							anchorStatusChangeResponse.a = ((AnchorIQ) stanza).getFeaturedAnchorList();
							anchorStatusChangeResponse.b = ((AnchorIQ) stanza).getNewestAnchorList();
							((io.reactivex.ObservableEmitter) emitter).onNext(anchorStatusChangeResponse);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}
		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Sends the list of hide types as an IQ of type set. Any successful reply completes the
	 * emitter without being read.
	 */
	public void setAnchorHideType(String ip, List<Credentials> hideTypeList, CompletableEmitter emitter)
	{
		if (isConnected())
		{
			AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.HideSet, null, null);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorListServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);
			iq.setHideTypes(hideTypeList);
			iq.setIp(ip);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						((CompletableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Reads the hide types with a HideGet query of type get and emits the reply's
	 * List<Credentials> as one item.
	 */
	public void getAnchorHideType(String ip, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.HideGet, null, null);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorListServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);
			iq.setIp(ip);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof AnchorIQ)
						{
							List<Credentials> hideTypes = ((AnchorIQ) stanza).getHideTypes();
							((io.reactivex.ObservableEmitter) emitter).onNext(hideTypes);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Asks for the status of all given anchor IDs in one request. The reply's List<UserStatusInfo>
	 * is emitted as a single item, not as one item per anchor.
	 */
	public void getAnchorStatus(final List<String> anchorIds, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.GoddessStatusFetch, null, null);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorListServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);
			// The IDs go into the IQ's jid list exactly as given, with no filtering of duplicates
			// or empty lists here.
			iq.setJids(anchorIds);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof AnchorIQ)
						{
							List<UserStatusInfo> statuses = ((AnchorIQ) stanza).getAnchorResultInfoList();
							((io.reactivex.ObservableEmitter) emitter).onNext(statuses);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Uses the anchor-video service with action "VideoUrlDownload" and IQ type get, naming the
	 * anchor through setAnchor, and emits the reply's List<AnchorVideoInfo>.
	 */
	public void getAnchorVideo(String anchorJid, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			AnchorVideoIQ iq = new AnchorVideoIQ("VideoUrlDownload");
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);
			iq.setAnchor(anchorJid);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof AnchorVideoIQ)
						{
							List<AnchorVideoInfo> anchorVideoInfos = ((AnchorVideoIQ) stanza).getVideoInfos();
							((io.reactivex.ObservableEmitter) emitter).onNext(anchorVideoInfos);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Places an order with action "VideoOrder" as an IQ of type set. Unlike getAnchorVideo, the
	 * anchor goes in through setJid together with the checksum, and the single String from the
	 * reply's getVideo is emitted.
	 */
	public void purchaseVideo(String anchorJid, String checkSum, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			AnchorVideoIQ iq = new AnchorVideoIQ("VideoOrder");
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);
			iq.setJid(anchorJid);
			iq.setCheckSum(checkSum);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof AnchorVideoIQ)
						{
							String video = ((AnchorVideoIQ) stanza).getVideo();
							((io.reactivex.ObservableEmitter) emitter).onNext(video);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Uploads the whole list of video infos with action "VideoUrlUpload". Any successful reply
	 * completes the Completable without being read.
	 */
	public void updateAnchorVideo(List<AnchorVideoInfo> anchorVideoInfoList, CompletableEmitter emitter)
	{
		if (isConnected())
		{
			AnchorVideoIQ iq = new AnchorVideoIQ("VideoUrlUpload");
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);
			iq.setVideoInfos(anchorVideoInfoList);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						((CompletableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	// Actions whose failure must not end the call
	private boolean shouldCallEnd(String action)
	{
		// TextUtils.isEmpty covers both null and "", so an IQ without an action ends the call on
		// failure. This guard also keeps null out of the string switch below, which would throw on
		// a null value.
		if (TextUtils.isEmpty(action))
		{
			return true;
		}
		// Example: a failed "Blur" returns false and leaves the call running, while a failed
		// "CallAccept", or any action not listed here, falls through to true and ends it.
		switch (action)
		{
			case "Recognition":
			case "Blur":
			case "BlurCancel":
			case "SessionHeartbeat":
				return false;
		}

		return true;
	}

	/**
	 * Answers a callback offer on the video service. The reply flag is 1 for accept and 0 for
	 * decline, the reason text is attached, and the current user's entity ID is sent as jid.
	 */
	public void sendCallbackReply(String anchorJid, String streamerJid, boolean acceptCallback, String reason, CompletableEmitter emitter)
	{
		if (isConnected())
		{
			// No IQ type is set in this method, so the request keeps whatever type the
			// CallbackReplyIQ constructor gives it.
			CallbackReplyIQ iq = new CallbackReplyIQ("vhub", "vshow:vhub");
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getVideoServiceName());
			// The target joins the two IDs with a slash: anchorJid A and streamerJid S give "A/S".
			iq.setTarget(anchorJid + "/" + streamerJid);
			iq.setJid(ChatCore.auth().getCurrentUserEntityID());
			iq.setReply(acceptCallback ? 1 : 0);
			iq.setReason(reason);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						((CompletableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Acknowledges an IQ that a service sent to this client by returning an empty result to the
	 * given address. Nothing is sent when not connected, and send failures are only printed, so
	 * this path never errors an emitter or forces a reconnect.
	 */
	public void sendToServiceEmptyResult(String to, String stanzaId)
	{
		if (isConnected())
		{
			XMPPConnection connection = XMPPManager.shared().getConnection();
			EmptyResultIQ emptyResult = new EmptyResultIQ();
			// The stanza ID must equal the incoming request's ID, because XMPP pairs an IQ result
			// with its request by ID.
			emptyResult.setStanzaId(stanzaId);
			emptyResult.setTo(to);

			try
			{
				connection.sendStanza(emptyResult);
			} catch (SmackException.NotConnectedException e)
			{
				e.printStackTrace();
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}

		}

	}

	/**
	 * Fetches the report-monitor settings from the report service, caches them in the app's
	 * SharedPreferences and then completes.
	 */
	public void queryReportMonitor(final CompletableEmitter emitter)
	{
		if (isConnected())
		{
			QueryReportMonitorIQ iq = new QueryReportMonitorIQ("query", "vshow:report:monitor");

			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getReportServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
						@Override
						public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
						{
							Objects.toString(stanza.toXML(null));
							if (stanza instanceof QueryReportMonitorIQ)
							{
								QueryReportMonitorIQ iq = (QueryReportMonitorIQ) stanza;
								try
								{
									// Four values are stored as strings under fixed keys, and a
									// null value passed to putString removes that key. apply()
									// updates the in-memory preferences at once and writes to disk
									// in the background. Any exception is printed and swallowed,
									// and the emitter still completes.
									SharedPreferences.Editor editor = AppPreferences.shared().getPreferences().edit();
									editor.putString("report_monitor_status", iq.getStatus());
									editor.putString("report_monitor_interval", iq.getInterval());
									editor.putString("report_monitor_quality", iq.getQuality());
									editor.putString("report_monitor_firstframe", iq.getFirstFrame());
									editor.apply();
								} catch (Exception e)
								{
									e.printStackTrace();
								}
							}

							((CompletableEmitter) emitter).onComplete();

						}
					}, new ExceptionCallback() {
						@Override
						public void processException(Exception exception)
						{
							onError(exception, emitter);
						}
					}
				);

			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Sends a monitor report about a peer to the report service. ip and text go directly on the
	 * IQ, and the remaining call details are packed into one JSON string set as the extra.
	 */
	public void reportMonitor(String anchorId, String ip, String text, final CompletableEmitter emitter, String pkgName, int versionInt, String videoType, String callerMatchType, String matchId, String sid, String md5)
	{
		if (isConnected())
		{
			ReportMonitorIQ iq = new ReportMonitorIQ("report", "vshow:report:monitor");

			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getReportServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);
			iq.setPeer(anchorId);
			iq.setIp(ip);
			iq.setText(text);

			try
			{
				// org.json drops a key whose value is null, so a missing argument is left out of
				// the extra. version stays numeric and os is fixed to "android". Example:
				// videoType null and versionInt 57 give an object with no videoType key and
				// "version":57.
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("videoType", videoType);
				jsonObject.put("callerMatchType", callerMatchType);
				jsonObject.put("matchId", matchId);
				jsonObject.put("sid", sid);
				jsonObject.put("os", "android");
				jsonObject.put("pkgName", pkgName);
				jsonObject.put("version", versionInt);
				jsonObject.put("md5", md5);
				iq.setExtra(jsonObject.toString());
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						((CompletableEmitter) emitter).onComplete();

					}
				}, new ExceptionCallback()
				{
					@Override
					public void processException(Exception exception)
					{
						onError(exception, emitter);
					}
				}
				);

			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Files a user report with the report service. peer, id, text and type are set on a ReportIQ
	 * of type set, and any successful reply completes the emitter.
	 */
	public void reportYou(String peer, String id, String text, String type, final CompletableEmitter emitter)
	{
		if (isConnected())
		{
			ReportIQ iq = new ReportIQ("report", "vshow:report");

			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getReportServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);
			iq.setJid(peer);
			iq.setId(id);
			iq.setText(text);
			iq.setContent(type);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
						{
							@Override
							public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
							{
								Objects.toString(stanza.toXML(null));

								((CompletableEmitter) emitter).onComplete();
							}
						}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);

			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	public void disEnablePush(final CompletableEmitter emitter) throws XmppStringprepException
	{
		if (isConnected())
		{
			// Targets the "PushNotifications" node on the bare push-service JID, and the sender is
			// left unset. An XmppStringprepException thrown while building this IQ is not caught
			// here, so it reaches the caller and the emitter gets neither completion nor error.
			DisablePushNotificationsIQ disablePushIQ = new DisablePushNotificationsIQ(JidUtils.bareFrom(XMPPManager.shared().getPushServiceName()), "PushNotifications");
			Objects.toString(disablePushIQ.toXML(null));
			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(disablePushIQ, new StanzaListener()
						{
							@Override
							public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
							{
								Objects.toString(stanza.toXML(null));
								((CompletableEmitter) emitter).onComplete();
							}
						}, new ExceptionCallback()
						{
							// A failure reported by Smack completes instead of erroring and skips
							// onError, so it forces no reconnect. Only send-time exceptions and a
							// missing connection reach onError.
							@Override
							public void processException(Exception exception)
							{
								((CompletableEmitter) emitter).onComplete();
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}
		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Registers the device token for push by sending a configuration map with fixed OS and
	 * push-service entries plus lang, token, package name and version.
	 */
	public void enablePush(String token, String lang, String pkgName, int version, final CompletableEmitter emitter) throws XmppStringprepException
	{
		if (isConnected())
		{
			HashMap<String, String> configuration = new HashMap<>();
			configuration.put("os-type", "Android");
			configuration.put("push-service", "FCM");
			configuration.put("lang", lang);
			configuration.put("token", token);
			configuration.put("os", "android");
			configuration.put("pkgName", pkgName);
			// All configuration values are strings, so the int version goes through
			// String.valueOf: 57 becomes "57".
			configuration.put("version", String.valueOf(version));

			// Needed here because this IQ sets its sender, unlike the disable request.
			initFullJId();
			// Like disEnablePush, an XmppStringprepException thrown while building this IQ escapes
			// to the caller without reaching the emitter.
			EnablePushIQ enablePushIQ = new EnablePushIQ(JidUtils.bareFrom(XMPPManager.shared().getPushServiceName()), "PushNotifications", configuration);
			enablePushIQ.setFrom(fullFromJid);
			Objects.toString(enablePushIQ.toXML(null));
			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(enablePushIQ, new StanzaListener()
						{
							@Override
							public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
							{
								Objects.toString(stanza.toXML(null));
								((CompletableEmitter) emitter).onComplete();
							}
						}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}
		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Shared failure path for Completable-style requests. The emitter must be an CompletableEmitter instance,
	 * since the cast requires it. A disposed emitter gets nothing.
	 */
	public void onError(Throwable throwable, CompletableEmitter emitter)
	{
		// Every Completable failure path in this class ends here: Smack failure callbacks,
		// send-time exceptions, the "connection is null" case and the rejected-gift replies. The
		// throwable is printed first.
		Objects.toString(throwable);
		throwable.printStackTrace();

		CompletableEmitter completableEmitter = (CompletableEmitter) emitter;
		if (!completableEmitter.isDisposed())
		{
			completableEmitter.onError(throwable);
		}

		// Runs after the emitter has been told, and runs for every failure, so server refusals and
		// timeouts also force a reconnect.
		XMPPReconnectionManager.share().forceDoReconnect();
	}

	/**
	 * Same failure path for Observable-style requests. The emitter must be the observable CompletableEmitter
	 * instance. This also forces a reconnect on every failure.
	 */
	public void onError(Throwable throwable, ObservableEmitter emitter)
	{
		// Serves every Observable request in this class, for Smack failure callbacks, send-time
		// exceptions and the not-connected case alike.
		Objects.toString(throwable);
		throwable.printStackTrace();

		io.reactivex.ObservableEmitter observableEmitter = (io.reactivex.ObservableEmitter) emitter;
		// The isDisposed check keeps a failure that arrives after the subscriber has left from
		// reaching a disposed emitter. The reconnect below still happens.
		if (!observableEmitter.isDisposed())
		{
			observableEmitter.onError(throwable);
		}

		XMPPReconnectionManager.share().forceDoReconnect();
	}

	/**
	 * Follows userId with a FollowIQ of type set and emits the node from the reply.
	 */
	public void follow(String userId, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			FollowIQ iq = new FollowIQ(null, userId);
			initFullJId();

			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getFollowServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof FollowIQ)
						{
							String jid = ((FollowIQ) stanza).getNode();
							// This null check matters because RxJava 2 emitters turn onNext(null)
							// into a NullPointerException error. A reply without a node completes
							// with no item instead.
							if (jid != null)
							{
								((io.reactivex.ObservableEmitter) emitter).onNext(jid);
							}
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Mirror of follow using UnFollowIQ. The reply's node is emitted when present, and a reply
	 * without one completes empty.
	 */
	public void unFollow(String userId, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			UnFollowIQ iq = new UnFollowIQ(null, userId);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getFollowServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof UnFollowIQ)
						{
							String jid = ((UnFollowIQ) stanza).getNode();
							// Same null guard as in follow, for the same RxJava reason.
							if (jid != null)
							{
								((io.reactivex.ObservableEmitter) emitter).onNext(jid);
							}
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Asks whether the current user follows userId and emits one Boolean before completing. A
	 * FollowStatusIQ reply gives its isFollowing value, and any other reply class gives
	 * Boolean.FALSE.
	 */
	public void getFollowStatus(String userId, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			FollowStatusIQ iq = new FollowStatusIQ(userId);

			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getFollowServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof FollowStatusIQ)
						{
							Boolean result = ((FollowStatusIQ) stanza).isFollowing();
							((io.reactivex.ObservableEmitter) emitter).onNext(result);
						} else
						{
							((io.reactivex.ObservableEmitter) emitter).onNext(Boolean.FALSE);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);

			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Asks the follow service for the current user's counts and emits one FollowCountEvent.
	 */
	public void getFollowCount(ObservableEmitter emitter)
	{
		if (isConnected())
		{
			FollowCountIQ iq = new FollowCountIQ();
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getFollowServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof FollowCountIQ)
						{
							FollowCountIQ iq = (FollowCountIQ) stanza;
							// Followings come first and followers second, and this order must
							// match the FollowCountEvent constructor.
							FollowCountEvent followCountEvent = new FollowCountEvent(iq.getFollowings(), iq.getFollowers());
							((io.reactivex.ObservableEmitter) emitter).onNext(followCountEvent);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);

			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}

	}

	/**
	 * Looks up the status of several users at once through the user-list service. vshowType is
	 * passed through to UserIQ, and the reply's List<UserStatusInfo> is emitted as one item.
	 */
	public void getUserStatus(List<String> jids, String vshowType, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			UserIQ iq = new UserIQ(UserIQ.UserActionType.UserStatus, jids, vshowType);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getUserListServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof UserIQ)
						{
							List<UserStatusInfo> userResultInfoList = ((UserIQ) stanza).getUserResultInfos();
							((io.reactivex.ObservableEmitter) emitter).onNext(userResultInfoList);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Same service and reply handling as getUserStatus, but the PaidUsersFetch action sends no
	 * jids, only vshowType.
	 */
	public void getPaidUsers(String vshowType, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			UserIQ iq = new UserIQ(UserIQ.UserActionType.PaidUsersFetch, vshowType);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getUserListServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof UserIQ)
						{
							List<UserStatusInfo> userResultInfoList = ((UserIQ) stanza).getUserResultInfos();
							((io.reactivex.ObservableEmitter) emitter).onNext(userResultInfoList);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}


	/**
	 * Requests work reports for a date range from the help service. startDate and endDate are sent
	 * exactly as given, with no parsing here, and the reply's List<WorkReport> is emitted.
	 */
	public void getWorkReport(String startDate, String endDate, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			WorkReportIQ iq = new WorkReportIQ(startDate, endDate);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getHelpServiceName());
			iq.setType(org.jivesoftware.smack.packet.IQ.Type.get);

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof WorkReportIQ)
						{
							List<WorkReport> result = ((WorkReportIQ) stanza).getWorkReportList();
							((io.reactivex.ObservableEmitter) emitter).onNext(result);
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Sends a MatchIQ built with an empty string to the match service but expects the answer as an
	 * OnlineNumIQ. No IQ type is set in this method.
	 */
	public void getOnlineNum(ObservableEmitter emitter)
	{
		if (isConnected())
		{
			MatchIQ iq = new MatchIQ("");
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getMatchServiceName());

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						if (stanza instanceof OnlineNumIQ)
						{
							// The count arrives as text and is parsed with Integer.valueOf, so
							// "1234" emits 1234.
							String online = ((OnlineNumIQ) stanza).getNum();
							((io.reactivex.ObservableEmitter) emitter).onNext(Integer.valueOf(online));
						}
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);

			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Sends a MatchIQ built with true to the match service and completes on any successful reply
	 * without reading it. No IQ type is set in this method.
	 */
	public void matchCancel(final CompletableEmitter emitter)
	{
		if (isConnected())
		{
			MatchIQ iq = new MatchIQ(true);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getMatchServiceName());

			Objects.toString(iq.toXML(null));

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						((CompletableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);

			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Starts a match request built from the current user's gender, country code, tags and like and
	 * added counts, plus the caller's filters, paging, sid and mode. One WebIQResult describing
	 * the outcome is emitted.
	 */
	public void matchUsers(String myLang, String matchType, String userType, List<String> ignoreJids, int minAge, int maxAge, int level, int freeTimes, String country, int page, int pageSize, String sid, int matchMode, ObservableEmitter emitter)
	{
		if (isConnected())
		{
			User user = ChatCore.currentUser();
			int gender = user.getGender();
			// Only gender 2 maps to "female", since the first test adds nothing. So 1, 0 or any
			// other value gives "male": gender 2 gives "female" and gender 3 gives "male".
			String genderName = gender != 1 && gender == 2 ? "female" : "male";
			String countryCode = user.getCountryCode();
			List<String> tags = user.getTags();
			MatchExIQ iq = new MatchExIQ(genderName, countryCode, tags, userType, ignoreJids, minAge, maxAge, level, user.getLikeCount(),
					user.getAddedCount(), freeTimes, country, page, pageSize, sid, matchMode);
			initFullJId();
			iq.setFrom(fullFromJid);
			iq.setTo(XMPPManager.shared().getMatchServiceName());
			// matchType and myLang are set after construction because the MatchExIQ constructor
			// takes neither.
			iq.setMatchType(matchType);
			iq.setMyLang(myLang);

			Objects.toString(iq.toXML(null));
			iq.getStanzaId();

			try
			{
				XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
				{
					@Override
					public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
					{
						Objects.toString(stanza.toXML(null));
						// A fresh WebIQResult is built for each reply and emitted whatever the
						// reply class. A reply that is neither MatchIQ nor MatchExIQ yields a
						// result with WebIQResult's default values.
						WebIQResult result = new WebIQResult();
						if (stanza instanceof MatchIQ)
						{
							MatchIQ matchIQ = (MatchIQ) stanza;
							String errorType = matchIQ.getErrorType();
							// A MatchIQ with no error type leaves resultType at its default. Only
							// a non-null error type is classified here.
							if (errorType != null)
							{
								if (TextUtils.equals(errorType, "paymentRequired"))
								{
									result.resultType = ResultCode.paymentRequired;
									if (matchIQ.getAction() != null)
									{
										try
										{
											// CallAction.valueOf throws for a name that matches no
											// constant. The catch turns that into a null action,
											// so the result is still emitted with its resultType
											// set.
											result.action = CallAction.valueOf(matchIQ.getAction());
										} catch (Exception e)
										{
											result.action = null;
										}
									}
									matchIQ.getProductId();
								} else if (TextUtils.equals(errorType, "subscriptionExpired"))
								{
									result.resultType = ResultCode.subscriptionExpired;
									if (matchIQ.getAction() != null)
									{
										try
										{
											result.action = CallAction.valueOf(matchIQ.getAction());
										} catch (Exception e)
										{
											result.action = null;
										}
									}
									matchIQ.getProductId();
								} else
								{
									// An error type other than the two known ones becomes
									// unknownType in the emitted result, not an error on the
									// emitter.
									result.resultType = ResultCode.unknownType;
								}
							}
						}
						if (stanza instanceof MatchExIQ)
						{
							MatchExIQ matchExIQ = (MatchExIQ) stanza;
							// A MatchExIQ reply counts as success, and its extra and robot user
							// lists are copied into the result.
							result.resultType = ResultCode.success;
							List<ContactInfo> extraUsers = matchExIQ.getExtraUsers();
							if (result.extraUsers == null)
							{
								result.extraUsers = new ArrayList<>();
							}
							// clear() before addAll keeps only this reply's users, whether the
							// list was just created or was already filled by WebIQResult.
							result.extraUsers.clear();
							result.extraUsers.addAll(extraUsers);
							List<Label> robotUsers = matchExIQ.getRobotUsers();
							if (result.robotUsers == null)
							{
								result.robotUsers = new ArrayList<>();
							}
							result.robotUsers.clear();
							result.robotUsers.addAll(robotUsers);
						}
						((io.reactivex.ObservableEmitter) emitter).onNext(result);
						((io.reactivex.ObservableEmitter) emitter).onComplete();
					}
				}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								onError(exception, emitter);
							}
						}
				);
			} catch (SmackException.NotConnectedException e)
			{
				onError(e, emitter);
			} catch (InterruptedException e)
			{
				onError(e, emitter);
			}

		} else
		{
			onError(new Throwable("connection is null"), emitter);
		}
	}

	/**
	 * Sends a call-signaling IQ and passes the outcome to XMPPCallManager: successful replies are
	 * dispatched by action, and failures end the call unless shouldCallEnd exempts the action.
	 * Send failures, including a null connection that makes the send call throw, are handled by
	 * the catch blocks below.
	 */
	public void sendCallIqEx(final BaseRtcInfo iq)
	{
		if (iq != null)
		{
			iq.toXML(null).toString();
		}
		isConnected();

		try
		{
			XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
						{
							@Override
							public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
							{
								if (stanza != null)
								{
									new StringBuilder().append((Object) stanza.toXML(null)).append("\t").append(stanza instanceof BaseRtcInfo);
								}
								if (stanza != null)
								{
									if (stanza instanceof BaseRtcInfo)
									{
										Objects.toString(((BaseRtcInfo) stanza).toXML(null));

										// An error reply to a SessionRequest ends the call looked
										// up by the request's stanza ID. Other actions are ended
										// by their sid, with reason "call_type_err".
										if (((BaseRtcInfo) stanza).getType() == org.jivesoftware.smack.packet.IQ.Type.error)
										{
											if (((BaseRtcInfo) stanza).getAction().equals("SessionRequest"))
											{
												XMPPCallManager.shared().handleCallEnd(((BaseRtcInfo) stanza).getStanzaId(), "call_type_err", null);
											} else
											{
												XMPPCallManager.shared().handleCallEnd(((BaseRtcInfo) stanza).getSid(), "call_type_err", null);
											}
										} else if (((BaseRtcInfo) stanza).getAction().equals("SessionRequest"))
										{
											// The call is fetched by the stanza ID and given the
											// reply's sid first, because handleCallResponse is
											// then called with the sid rather than the stanza ID.
											XMPPCallManager.shared().getCallById(((BaseRtcInfo) stanza).getStanzaId()).setSid(((BaseRtcInfo) stanza).getSid());
											XMPPCallManager.shared().handleCallResponse(((BaseRtcInfo) stanza).getSid());
										} else if (((BaseRtcInfo) stanza).getAction().equals("CallAccept"))
										{
											// A CallAccept reply leads to handleIceServer for that
											// session.
											XMPPCallManager.shared().handleIceServer(((BaseRtcInfo) stanza).getSid());
										} else if (((BaseRtcInfo) stanza).getAction().equals("CallCheck") && ((BaseRtcInfo) stanza).getType() == org.jivesoftware.smack.packet.IQ.Type.result)
										{
											// CallCheck is handled only for a result-type reply,
											// and passes the session ID and the reply's RTC jid to
											// handleCallIn.
											XMPPCallManager.shared().handleCallIn(((BaseRtcInfo) stanza).getSid(), ((BaseRtcInfo) stanza).getmRtcJid());
										}

									} else if (((IQ) stanza).getType() == org.jivesoftware.smack.packet.IQ.Type.error)
									{
										// A plain IQ has no sid accessor, so an error reply that
										// is not a BaseRtcInfo ends the call by the sid of the
										// request that was sent.
										XMPPCallManager.shared().handleCallEnd(iq.getSid(), "call_type_err", null);
									}
								}
							}
						}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								iq.getAction();
								Log.getStackTraceString(exception);
								iq.getSid();
								// Smack hands the hub's error reply to this callback (not to the
								// listener above): a refused SessionRequest, still kept by its stanza
								// ID, ends its call as "call_type_err".
								if (exception instanceof XMPPException.XMPPErrorException && "SessionRequest".equals(iq.getAction()))
								{
									XMPPCallManager.shared().handleCallEnd(iq.getStanzaId(), "call_type_err", null);
								} else if (shouldCallEnd(iq.getAction()))
								{
									// Other failures, such as a timeout or an error on a
									// non-SessionRequest action, end the call by sid with
									// "call_exception" and the exception text, unless the action
									// is exempt. Example: a timed-out "SessionHeartbeat" leaves
									// the call running.
									XMPPCallManager.shared().handleCallEnd(iq.getSid(), "call_exception", exception.toString());
								}
							}
						}
				);
		} catch (SmackException.NotConnectedException e)
		{
			Log.getStackTraceString(e);
			if (iq != null)
			{
				new StringBuilder().append(iq.getSid()).append("\t").append(iq.getAction());
			}
			// A failure while sending follows the same rule as a later Smack failure: exempt
			// actions keep the call, and any other action ends it with "call_exception".
			if (shouldCallEnd(iq.getAction()))
			{
				XMPPCallManager.shared().handleCallEnd(iq.getSid(), "call_exception", e.toString());
			}
		} catch (InterruptedException e)
		{
			Log.getStackTraceString(e);
			if (iq != null)
			{
				new StringBuilder().append(iq.getSid()).append("\t").append(iq.getAction());
			}
			if (shouldCallEnd(iq.getAction()))
			{
				XMPPCallManager.shared().handleCallEnd(iq.getSid(), "call_exception", e.toString());
			}
		} catch (IllegalArgumentException e)
		{
			Log.getStackTraceString(e);
			if (iq != null)
			{
				new StringBuilder().append(iq.getSid()).append("\t").append(iq.getAction());
			}
			if (shouldCallEnd(iq.getAction()))
			{
				XMPPCallManager.shared().handleCallEnd(iq.getSid(), "call_exception", e.toString());
			}
		} catch (Exception e)
		{
			// The final catch-all also takes runtime exceptions, such as one from a missing
			// connection, so any exception from the send reaches the same shouldCallEnd decision.
			Log.getStackTraceString(e);
			if (iq != null)
			{
				new StringBuilder().append(iq.getSid()).append("\t").append(iq.getAction());
			}
			if (shouldCallEnd(iq.getAction()))
			{
				XMPPCallManager.shared().handleCallEnd(iq.getSid(), "call_exception", e.toString());
			}
		}
	}

	/**
	 * Sends an RTC message IQ inside an existing call without checking the connection first.
	 * Unlike sendCallIqEx it does not dispatch successful replies; it only ends the call on
	 * errors, with reasons starting "rtc_" instead of "call_".
	 */
	public void sendRtcIq(final BaseRtcInfo rtcInfo)
	{
		try
		{
			rtcInfo.getmRtcMsgNo();
			rtcInfo.getSid();
			rtcInfo.getStanzaId();
			rtcInfo.getmRtcMsg();
			XMPPManager.shared().getConnection().sendIqWithResponseCallback(rtcInfo, new StanzaListener()
						{
							@Override
							public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
							{
								if (stanza != null)
								{
									if (((IQ) stanza).getType() == org.jivesoftware.smack.packet.IQ.Type.error)
									{
										// An error reply ends the call only when the call is still
										// known and not yet ended, so a late error does not end
										// the same call twice. The call's own sid is passed on.
										Call call = XMPPCallManager.shared().getCallById(rtcInfo.getSid());
										if (call != null && !call.isCallEnded())
										{
											XMPPCallManager.shared().handleCallEnd(call.getSid(), "rtc_type_err", null);
										}
									}
								}
							}
						}, new ExceptionCallback()
						{
							@Override
							public void processException(Exception exception)
							{
								rtcInfo.getAction();
								Log.getStackTraceString(exception);
								// Uses the same exemptions as sendCallIqEx: a failed "Recognition"
								// or "BlurCancel" keeps the call, and any action outside the list
								// ends it with "rtc_exception". Unlike the error-reply path above,
								// this does not check whether the call has already ended.
								if (shouldCallEnd(rtcInfo.getAction()))
								{
									XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", exception.toString());
								}
							}
						}
				);
		} catch (SmackException.NotConnectedException e)
		{
			rtcInfo.getAction();
			Log.getStackTraceString(e);
			// Send-time exceptions follow the same shouldCallEnd rule as the ExceptionCallback,
			// for all four exception branches.
			if (shouldCallEnd(rtcInfo.getAction()))
			{
				XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", e.toString());
			}
		} catch (InterruptedException e)
		{
			rtcInfo.getAction();
			Log.getStackTraceString(e);
			if (shouldCallEnd(rtcInfo.getAction()))
			{
				XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", e.toString());
			}
		} catch (IllegalArgumentException e)
		{
			rtcInfo.getAction();
			Log.getStackTraceString(e);
			if (shouldCallEnd(rtcInfo.getAction()))
			{
				XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", e.toString());
			}
		} catch (Exception e)
		{
			rtcInfo.getAction();
			Log.getStackTraceString(e);
			if (shouldCallEnd(rtcInfo.getAction()))
			{
				XMPPCallManager.shared().handleCallEnd(rtcInfo.getSid(), "rtc_exception", e.toString());
			}
		}
	}

	/**
	 * Buys a gift for an anchor through the gift service. The gift ID, price, source and call sid
	 * go on a GiftIQ of type set, and the Completable finishes successfully only for a non-error
	 * GiftIQ reply.
	 */
	public void sendAnchorGift(String anchorId, String giftId, String price, String giftSource, String sid, final CompletableEmitter emitter)
	{
		if (isConnected())
		{
            GiftIQ iq = new GiftIQ(GiftIQ.ActionType.GiftBuy);
            initFullJId();

            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getGiftServiceName());
            iq.setGiftTo(anchorId);
            iq.setGiftId(giftId);
            iq.setGiftPrice(price);
            iq.setType(org.jivesoftware.smack.packet.IQ.Type.set);
            iq.setGiftSource(giftSource);
            iq.setSid(sid);

            Objects.toString(iq.toXML(null));

            try
            {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener()
                {
                    @Override
                    public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException
                    {
                        Objects.toString(stanza.toXML(null));
						if (stanza instanceof GiftIQ)
						{
							// An error-typed GiftIQ and a reply of any other class both fail with
							// "Can not send gift". Because these go through onError, the
							// rejections also force a reconnect.
							if (((GiftIQ) stanza).getType() == org.jivesoftware.smack.packet.IQ.Type.error)
							{
								onError(new Throwable("Can not send gift"), emitter);
							} else
							{
								((CompletableEmitter) emitter).onComplete();
							}
						}else{
							onError(new Throwable("Can not send gift"), emitter);
						}
                    }
                }, new ExceptionCallback()
                {
                    @Override
                    public void processException(Exception exception)
                    {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e)
            {
                onError(e, emitter);
            } catch (InterruptedException e)
            {
                onError(e, emitter);
            }
		}
		else{
			// When not connected the emitter errors at once and no gift request is sent.
			onError(new Throwable("connection is null"), emitter);
		}
	}
}
