/*
 * Wraps the client's request and reply traffic with the game server behind one eagerly created
 * object that callers reach through getInstance, which checks the connector's address and
 * reconnects first. Each call builds a fresh request packet from its arguments and, in most cases,
 * a fresh reply handler holding the caller's EventListener, then passes both to the shared
 * SocketConnector through sendWithCallback. Objects such as LevelGroup, ItemSlot, Counters,
 * CooldownTracker and every SyncPacket, as well as the List and HashMap arguments of
 * requestFriends, requestRank, requestList and heartbeat, go only to the handler, so they are not
 * part of what is sent. No method catches ServerException, so any failure thrown by the connector
 * reaches the caller unchanged.
 */
package com.torlerel.ballui.facade;

import com.torlerel.ball.error.ServerException;
import com.torlerel.ball.image.EventListener;
import com.torlerel.ball.net.NetBase;
import com.torlerel.ball.net.SocketConnector;
import com.torlerel.ball.packet.PagedList;
import com.torlerel.ballui.data.AssetType;
import com.torlerel.ballui.data.CooldownTracker;
import com.torlerel.ballui.data.Counters;
import com.torlerel.ballui.data.ItemSlot;
import com.torlerel.ballui.data.LevelGroup;
import com.torlerel.ballui.data.Loadout;
import com.torlerel.ballui.data.SettleRequest;
import com.torlerel.ballui.data.SettleResponseHandler;
import com.torlerel.ballui.data.SyncPacket;
import com.torlerel.ballui.data.TimedMessage;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.StatusInfo;
import com.torlerel.ballui.packet.AckPacket;
import com.torlerel.ballui.packet.AckReply;
import com.torlerel.ballui.packet.AreaRequest;
import com.torlerel.ballui.packet.BatchReply;
import com.torlerel.ballui.packet.BatchRequest;
import com.torlerel.ballui.packet.BatchUpdateRequest;
import com.torlerel.ballui.packet.BatchUpdateResponse;
import com.torlerel.ballui.packet.BindAccountReply;
import com.torlerel.ballui.packet.BindAccountRequest;
import com.torlerel.ballui.packet.ChatSendRequest;
import com.torlerel.ballui.packet.ChatSendResponse;
import com.torlerel.ballui.packet.ClaimRequest;
import com.torlerel.ballui.packet.CodeRequest;
import com.torlerel.ballui.packet.ConfigReply;
import com.torlerel.ballui.packet.ConfigRequest;
import com.torlerel.ballui.packet.CountReply;
import com.torlerel.ballui.packet.CountRequest;
import com.torlerel.ballui.packet.DataSyncResp;
import com.torlerel.ballui.packet.DetailReply;
import com.torlerel.ballui.packet.DeviceLoginReply;
import com.torlerel.ballui.packet.DeviceLoginRequest;
import com.torlerel.ballui.packet.EmptyRequest;
import com.torlerel.ballui.packet.EntryListReply;
import com.torlerel.ballui.packet.EntryRequest;
import com.torlerel.ballui.packet.FetchRequest;
import com.torlerel.ballui.packet.FetchResponse;
import com.torlerel.ballui.packet.FlagRequest;
import com.torlerel.ballui.packet.FriendsReply;
import com.torlerel.ballui.packet.FriendsRequest;
import com.torlerel.ballui.packet.HeartbeatRequest;
import com.torlerel.ballui.packet.InventoryReply;
import com.torlerel.ballui.packet.ItemCountReply;
import com.torlerel.ballui.packet.ItemCountRequest;
import com.torlerel.ballui.packet.ItemReply;
import com.torlerel.ballui.packet.ItemRequest;
import com.torlerel.ballui.packet.ItemUseReply;
import com.torlerel.ballui.packet.ItemUseRequest;
import com.torlerel.ballui.packet.KeyReply;
import com.torlerel.ballui.packet.KeyRequest;
import com.torlerel.ballui.packet.ListReply;
import com.torlerel.ballui.packet.ListUpdateRequest;
import com.torlerel.ballui.packet.ListUpdateResponse;
import com.torlerel.ballui.packet.LevelRequest;
import com.torlerel.ballui.packet.LoadRequest;
import com.torlerel.ballui.packet.LoadResponse;
import com.torlerel.ballui.packet.LoginAckReply;
import com.torlerel.ballui.packet.LoginReply;
import com.torlerel.ballui.packet.LoginReply2;
import com.torlerel.ballui.packet.LoginRequest;
import com.torlerel.ballui.packet.LoginRequest2;
import com.torlerel.ballui.packet.LoginRequest3;
import com.torlerel.ballui.packet.MailRequest;
import com.torlerel.ballui.packet.MailResponse;
import com.torlerel.ballui.packet.MapResponse;
import com.torlerel.ballui.packet.MatchReply;
import com.torlerel.ballui.packet.MatchRequest;
import com.torlerel.ballui.packet.MoveRequest;
import com.torlerel.ballui.packet.NameReply;
import com.torlerel.ballui.packet.NameRequest;
import com.torlerel.ballui.packet.PingRequest;
import com.torlerel.ballui.packet.PingResponse;
import com.torlerel.ballui.packet.ProfileReply;
import com.torlerel.ballui.packet.ProfileReply2;
import com.torlerel.ballui.packet.ProfileRequest;
import com.torlerel.ballui.packet.QueryRequest;
import com.torlerel.ballui.packet.QueryResponse;
import com.torlerel.ballui.packet.RankRequest;
import com.torlerel.ballui.packet.RankResponse;
import com.torlerel.ballui.packet.RecordReply;
import com.torlerel.ballui.packet.RecordRequest;
import com.torlerel.ballui.packet.RewardReply;
import com.torlerel.ballui.packet.RewardRequest;
import com.torlerel.ballui.packet.RoomActionReply;
import com.torlerel.ballui.packet.RoomActionRequest;
import com.torlerel.ballui.packet.RouteReply;
import com.torlerel.ballui.packet.SaveRequest;
import com.torlerel.ballui.packet.SaveResponse;
import com.torlerel.ballui.packet.ScoreRequest;
import com.torlerel.ballui.packet.ScoreRequest2;
import com.torlerel.ballui.packet.ShopRequest;
import com.torlerel.ballui.packet.ShopResponse;
import com.torlerel.ballui.packet.ShortIntReply;
import com.torlerel.ballui.packet.SizeRequest;
import com.torlerel.ballui.packet.SlotReply;
import com.torlerel.ballui.packet.SlotRequest;
import com.torlerel.ballui.packet.SlotUpdateRequest;
import com.torlerel.ballui.packet.StageRequest;
import com.torlerel.ballui.packet.StatusReply;
import com.torlerel.ballui.packet.StatusReply2;
import com.torlerel.ballui.packet.StatusRequest;
import com.torlerel.ballui.packet.StatusRequest2;
import com.torlerel.ballui.packet.StatusResponse;
import com.torlerel.ballui.packet.StatusTargetReply;
import com.torlerel.ballui.packet.SummaryReply;
import com.torlerel.ballui.packet.SyncReply;
import com.torlerel.ballui.packet.SyncRequest;
import com.torlerel.ballui.packet.SyncRequest2;
import com.torlerel.ballui.packet.SyncResponse;
import com.torlerel.ballui.packet.TargetReply;
import com.torlerel.ballui.packet.TeamJoinRequest;
import com.torlerel.ballui.packet.TeamJoinResponse;
import com.torlerel.ballui.packet.TicketReply;
import com.torlerel.ballui.packet.TicketRequest;
import com.torlerel.ballui.packet.ToggleRequest;
import com.torlerel.ballui.packet.ToggleResponse;
import com.torlerel.ballui.packet.TradeRequest;
import com.torlerel.ballui.packet.TradeResponse;
import com.torlerel.ballui.packet.UserIdRequest;
import com.torlerel.ballui.packet.ValueReply;
import com.torlerel.ballui.packet.ValueRequest;

import java.util.HashMap;
import java.util.List;

/**
 * Final, so no send method can be overridden. In each method the request class and the handler
 * class are paired only by being passed together to sendWithCallback, so keep that pairing intact
 * when changing a method.
 */
public final class BallFacade extends NetBase{

    /**
     * Created when the class is initialised, so the connector read into session at that moment
     * serves every caller of getInstance.
     */
    private static final BallFacade instance = new BallFacade();
    /**
     * Taken from SocketConnector.getInstance() once, at construction; every method below,
     * including the reconnect check in getInstance, works through this one field.
     */
    protected SocketConnector session = SocketConnector.getInstance();

    /**
     * Every call first asks the session whether its address is invalid and, if so, calls reconnect
     * before returning. Merely fetching the facade can therefore trigger a reconnect; with a valid
     * address the only call on the session is the check.
     */
    public static BallFacade getInstance()
    {
        if(instance.session.isInvalidAddress())
        {
            instance.session.reconnect();
        }
        return instance;
    }

    /**
     * The only method that returns data rather than void or a handler. It returns whatever
     * InventoryReply.getData() holds at the moment sendWithCallback returns, so the result depends
     * on whether the handler has been filled by then.
     */
    public final Squad requestArea (int id,  int value ) throws ServerException {

        AreaRequest request = new AreaRequest(id, value );
        InventoryReply handler = new InventoryReply();

        session.sendWithCallback(request, handler);

        return handler.getData();
    }

    /**
     * Returns the handler itself, so the caller keeps a reference to the StatusReply2 that the
     * listener is attached to. text is sent in the request after id and value.
     */
    public final StatusReply2 requestStage (int id,  int value , String text, EventListener listener) throws ServerException {

        StageRequest request = new StageRequest( id,  value , text);
        StatusReply2 handler = new StatusReply2( listener);

        session.sendWithCallback(request, handler);

        return handler;
    }

    /**
     * Returns nothing, so the listener given to ValueReply is the caller's only link to the reply.
     */
    public final void requestSize (int id,  int value , EventListener listener) throws ServerException {

        SizeRequest request = new SizeRequest( id,  value );
        ValueReply handler = new ValueReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Only id and value are sent; the LevelGroup is handed to RouteReply together with the
     * listener and is not put into MoveRequest.
     */
    public final void requestMove (int id,  int value , LevelGroup group, EventListener listener) throws ServerException {

        MoveRequest request = new MoveRequest( id,  value );
        RouteReply handler = new RouteReply( group,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Unlike the other pairs, SettleRequest and SettleResponseHandler come from the data package
     * rather than the packet package. ItemSlot goes only to the handler.
     */
    public final void requestSettle (int id,  int value , ItemSlot slot, EventListener listener) throws ServerException {

        SettleRequest request = new SettleRequest( id,  value );
        SettleResponseHandler handler = new SettleResponseHandler( slot,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * The raw List is placed in BatchRequest, so its elements are part of what is sent; the
     * handler gets only the listener.
     */
    public final void requestBatch (int id,  int value , List items, EventListener listener) throws ServerException {

        BatchRequest request = new BatchRequest( id,  value , items);
        BatchReply handler = new BatchReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * action is a short, so a caller holding an int must cast it, and values outside -32768..32767
     * wrap, for example 40000 becomes -25536.
     */
    public final void requestRoomAction (int id,  int value , short action, EventListener listener) throws ServerException {

        RoomActionRequest request = new RoomActionRequest( id,  value , action);
        RoomActionReply handler = new RoomActionReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Only id is sent. The PagedList goes to EntryListReply, which takes the listener first and
     * the page second, the reverse of most handlers here.
     */
    public final void requestEntries (int id, PagedList page, EventListener listener) throws ServerException {

        EntryRequest request = new EntryRequest( id);
        EntryListReply handler = new EntryListReply( listener,  page);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * LevelRequest is paired with DetailReply; the names differ, so this method is where the two
     * are linked.
     */
    public final void requestLevel (int id, EventListener listener) throws ServerException {

        LevelRequest request = new LevelRequest( id);
        DetailReply handler = new DetailReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * assetType reaches only ProfileReply, and ProfileRequest carries id alone. requestUser uses a
     * different handler, ProfileReply2.
     */
    public final void requestProfile (int id, AssetType assetType, EventListener listener) throws ServerException {

        ProfileRequest request = new ProfileRequest( id);
        ProfileReply handler = new ProfileReply( assetType,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * message.getId() is read before anything is sent, so a null message throws
     * NullPointerException without reaching the session. The same message object is also handed to
     * MatchReply.
     */
    public final void requestMatch (int id, TimedMessage message, EventListener listener) throws ServerException {

        MatchRequest request = new MatchRequest( id, message.getId());
        MatchReply handler = new MatchReply( message,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * One of several methods, with requestFlag, requestUser, requestStatusTarget, save,
     * requestReward and fetch, that give a SyncPacket only to the handler; ItemUseRequest carries
     * id alone.
     */
    public final void requestItemUse (int id, SyncPacket packet, EventListener listener) throws ServerException {

        ItemUseRequest request = new ItemUseRequest( id);
        ItemUseReply handler = new ItemUseReply( packet,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Arguments are reordered on the way: the method takes (id, loadout, type, value),
     * ScoreRequest2 receives (id, type, value) and SummaryReply receives (listener, loadout).
     * sendScore builds ScoreRequest with value before type, so the two request classes are not
     * interchangeable.
     */
    public final void requestSummary (int id, Loadout loadout,  short type, int value, EventListener listener) throws ServerException {

        ScoreRequest2 request = new ScoreRequest2( id,  type, value);
        SummaryReply handler = new SummaryReply( listener,  loadout);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * StatusInfo goes only to QueryResponse; QueryRequest carries id alone.
     */
    public final void requestQuery (int id, StatusInfo info, EventListener listener) throws ServerException {

        QueryRequest request = new QueryRequest( id);
        QueryResponse handler = new QueryResponse( info,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Counters goes only to SyncResponse. requestCooldownSync uses the separate SyncRequest2 and
     * SyncReply pair, which takes no id.
     */
    public final void requestSync (int id, Counters counters, EventListener listener) throws ServerException {

        SyncRequest request = new SyncRequest( id);
        SyncResponse handler = new SyncResponse( counters,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * ItemRequest receives id, then text, then value; ItemReply gets only the listener.
     */
    public final void requestItem (int id, String text,  int value, EventListener listener) throws ServerException {

        ItemRequest request = new ItemRequest( id, text, value);
        ItemReply handler = new ItemReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * The account string is sent in BindAccountRequest after id.
     */
    public final void bindAccount (int id, String account, EventListener listener) throws ServerException {

        BindAccountRequest request = new BindAccountRequest( id, account);
        BindAccountReply handler = new BindAccountReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Both strings are sent, first then second. Because both are String, swapping them at a call
     * site compiles and silently changes what is sent.
     */
    public final void sendChat (int id, String first, String second, EventListener listener) throws ServerException {

        ChatSendRequest request = new ChatSendRequest( id, first, second);
        ChatSendResponse handler = new ChatSendResponse( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * FriendsRequest is built from id alone, so the list's contents are not sent. The list goes to
     * FriendsReply with the listener first.
     */
    public final void requestFriends (int id, List friends, EventListener listener) throws ServerException {

        FriendsRequest request = new FriendsRequest( id);
        FriendsReply handler = new FriendsReply( listener,  friends);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Splits its lists: items go out in ListUpdateRequest, while results and page go to
     * ListUpdateResponse, with the listener last.
     */
    public final void updateList (int id, List items, List results, PagedList page, EventListener listener) throws ServerException {

        ListUpdateRequest request = new ListUpdateRequest( id,  items);
        ListUpdateResponse handler = new ListUpdateResponse( results,  page,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Uses session.send instead of sendWithCallback and builds no handler. No listener is
     * involved, and the caller hears of a problem only through a ServerException thrown by send.
     */
    public final void updateSlot (int id,  short slot,  int value) throws ServerException {

        SlotUpdateRequest request = new SlotUpdateRequest( id,  slot, value);

        session.send(request);

        return ;
    }

    /**
     * RecordRequest receives id, slot as a short, value, then text.
     */
    public final void sendRecord (int id,  short slot,  int value, String text, EventListener listener) throws ServerException {

        RecordRequest request = new RecordRequest( id,  slot, value, text);
        RecordReply handler = new RecordReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Like requestBatch but also carries slot and value; the items list is put in the request, not
     * given to the handler.
     */
    public final void updateBatch (int id,  short slot,  int value, List items, EventListener listener) throws ServerException {

        BatchUpdateRequest request = new BatchUpdateRequest( id,  slot, value, items);
        BatchUpdateResponse handler = new BatchUpdateResponse( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * slot is a short and is the only value sent besides id; SlotReply gets only the listener.
     */
    public final void requestSlot (int id,  short slot, EventListener listener) throws ServerException {

        SlotRequest request = new SlotRequest( id,  slot);
        SlotReply handler = new SlotReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * first and second are adjacent shorts, so a call with them swapped still compiles.
     * TradeRequest keeps the order id, first, second, value.
     */
    public final void trade (int id,  short first,  short second,  int value, EventListener listener) throws ServerException {

        TradeRequest request = new TradeRequest( id,  first,  second, value);
        TradeResponse handler = new TradeResponse( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * LoginRequest2 is built with no arguments, so nothing identifying is sent here. login,
     * deviceLogin and loginWithType use other request and handler pairs.
     */
    public final void requestLoginAck (EventListener listener) throws ServerException {

        LoginRequest2 request = new LoginRequest2();
        LoginAckReply handler = new LoginAckReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * SyncRequest2 carries no data; the CooldownTracker is given only to SyncReply.
     */
    public final void requestCooldownSync (CooldownTracker tracker, EventListener listener) throws ServerException {

        SyncRequest2 request = new SyncRequest2();
        SyncReply handler = new SyncReply( tracker,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Passes host and port straight to the session and sends no packet; connection failures are
     * only printed by the session.
     */
    public final void connectTo (String host,  int port) throws ServerException {

        session.connectTo(host, port);

        return;
    }

    /**
     * NameRequest carries only the name; no id is sent.
     */
    public final void requestName (String name, EventListener listener) throws ServerException {

        NameRequest request = new NameRequest( name);
        NameReply handler = new NameReply( listener);

        session.sendWithCallback(request, handler);

        return;
    }

    /**
     * Both strings go out in DeviceLoginRequest in the order given; DeviceLoginReply gets only the
     * listener.
     */
    public final void deviceLogin (String first, String second, EventListener listener) throws ServerException {

        DeviceLoginRequest request = new DeviceLoginRequest( first, second);
        DeviceLoginReply handler = new DeviceLoginReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Takes the same two strings as login plus a short type, but builds LoginRequest3 and
     * LoginReply2, so its reply goes to a different handler class than login's LoginReply.
     */
    public final void loginWithType (String first, String second,  short type, EventListener listener) throws ServerException {

        LoginRequest3 request = new LoginRequest3( first, second,  type);
        LoginReply2 handler = new LoginReply2( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * HeartbeatRequest is built with no arguments; the caller's HashMap goes only to MapResponse.
     */
    public final void heartbeat (HashMap map, EventListener listener) throws ServerException {

        HeartbeatRequest request = new HeartbeatRequest();
        MapResponse handler = new MapResponse( map,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Sends an EmptyRequest, so this call differs from other argument-free requests only by its
     * ListReply handler, which receives items.
     */
    public final void requestList (List items, EventListener listener) throws ServerException {

        EmptyRequest request = new EmptyRequest();
        ListReply handler = new ListReply( items,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * ClaimRequest carries id and value and is paired with ShortIntReply.
     */
    public final void  claim (int id,  int value, EventListener listener) throws ServerException {

        ClaimRequest request = new ClaimRequest( id,  value);
        ShortIntReply handler = new ShortIntReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * The parameter order is value then type, matching ScoreRequest's constructor, whereas
     * requestSummary takes type then value.
     */
    public final void  sendScore (int id,  int value,  short type, EventListener listener) throws ServerException {

        ScoreRequest request = new ScoreRequest( id,  value, type);
        AckReply handler = new AckReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * ToggleRequest carries id alone and is paired with ToggleResponse.
     */
    public final void  toggle (int id, EventListener listener) throws ServerException {

        ToggleRequest request = new ToggleRequest( id);
        ToggleResponse handler = new ToggleResponse( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * FlagRequest is paired with TargetReply; the SyncPacket goes only to the handler.
     */
    public final void  requestFlag (int id, SyncPacket packet, EventListener listener) throws ServerException {

        FlagRequest request = new FlagRequest( id);
        TargetReply handler = new TargetReply( packet,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * The key string is sent in KeyRequest after id.
     */
    public final void  sendKey (int id, String key, EventListener listener) throws ServerException {

        KeyRequest request = new KeyRequest( id, key);
        KeyReply handler = new KeyReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * ranks goes only to RankResponse; RankRequest carries id alone.
     */
    public final void  requestRank (int id, List ranks, EventListener listener) throws ServerException {

        RankRequest request = new RankRequest( id);
        RankResponse handler = new RankResponse( ranks,  listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * type is a short sent after id; ItemCountReply gets only the listener.
     */
    public final void  requestItemCount (int id,  short type, EventListener listener) throws ServerException {

        ItemCountRequest request = new ItemCountRequest( id,  type);
        ItemCountReply handler = new ItemCountReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }


    /**
     * The two-argument login sends both strings in LoginRequest and uses LoginReply; compare
     * loginWithType, which adds a type and uses another pair.
     */
    public final void  login (String first, String second, EventListener listener) throws ServerException {

        LoginRequest request = new LoginRequest( first, second);
        LoginReply handler = new LoginReply( listener);

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * Delegates to the session and sends no packet. Unlike getInstance, it does not call
     * reconnect.
     */
    public final boolean  isDisconnected () throws ServerException {
        return session.isDisconnected();
    }

    /**
     * Sends a PingRequest through the existing session. Its PingResponse is built without a
     * listener, so nothing the caller supplies is notified. Giving the session a host and port is
     * done by connectTo.
     */
    public final void  connect () throws ServerException {

        PingRequest request = new PingRequest();
        PingResponse handler = new PingResponse();

        session.sendWithCallback(request, handler);

        return ;
    }

    /**
     * userId and matchId are sent in that order; both are ints, so swapping them still compiles.
     */
    public final void  joinTeam (int userId, int matchId, EventListener listener) throws ServerException {

        TeamJoinRequest request = new TeamJoinRequest( userId, matchId);
        TeamJoinResponse handler = new TeamJoinResponse( listener);

        session.sendWithCallback(request, handler);

    }

    /**
     * type is an int here, unlike the short type parameters of the other methods.
     */
    public final void  load (int type, EventListener listener) throws ServerException {

        LoadRequest request = new LoadRequest( type);
        LoadResponse handler = new LoadResponse( listener);

        session.sendWithCallback(request, handler);
    }


    /**
     * UserIdRequest is paired with ProfileReply2, which also receives the SyncPacket, rather than
     * with requestProfile's ProfileReply.
     */
    public final void  requestUser (int id, SyncPacket packet, EventListener listener) throws ServerException {

        UserIdRequest request = new UserIdRequest( id);
        ProfileReply2 handler = new ProfileReply2( packet,  listener);

        session.sendWithCallback(request, handler);

    }

    /**
     * TicketRequest carries id and itemId in that order; TicketReply gets only the listener.
     */
    public final void  requestTicket (int id, int itemId, EventListener listener) throws ServerException {
        TicketRequest request = new TicketRequest( id, itemId);
        TicketReply handler = new TicketReply( listener);

        session.sendWithCallback(request, handler);
    }

    /**
     * MailRequest carries id alone and is paired with MailResponse.
     */
    public final void  requestMail (int id, EventListener listener) throws ServerException {

        MailRequest request = new MailRequest( id);
        MailResponse handler = new MailResponse( listener);

        session.sendWithCallback(request, handler);
    }

    /**
     * StatusRequest2 is paired with StatusTargetReply and takes a SyncPacket; requestStatus uses
     * StatusRequest and StatusReply with no packet.
     */
    public final void  requestStatusTarget (int id, SyncPacket packet, EventListener listener) throws ServerException {

        StatusRequest2 request = new StatusRequest2( id);
        StatusTargetReply handler = new StatusTargetReply( packet,  listener);

        session.sendWithCallback(request, handler);

    }

    /**
     * state is sent after id in ConfigRequest; ConfigReply gets only the listener.
     */
    public final void  requestConfig (int id, int state, EventListener listener) throws ServerException {

        ConfigRequest request = new ConfigRequest( id, state);
        ConfigReply reply = new ConfigReply( listener);

        session.sendWithCallback(request, reply);

    }

    /**
     * CodeRequest is paired with AckPacket, not with the AckReply that sendScore uses.
     */
    public final void  sendCode (int id, EventListener listener) throws ServerException {

        CodeRequest request = new CodeRequest( id);
        AckPacket reply = new AckPacket( listener);

        session.sendWithCallback(request, reply);
    }

    /**
     * SaveRequest carries id alone; the SyncPacket goes only to SaveResponse.
     */
    public final void  save (int id, SyncPacket packet, EventListener listener) throws ServerException {

        SaveRequest request = new SaveRequest( id);
        SaveResponse reply = new SaveResponse( packet,  listener);

        session.sendWithCallback(request, reply);
    }

    /**
     * Like requestStage, returns the handler so the caller can keep it. The ValueRequest reply is
     * handled by a StatusResponse.
     */
    public final StatusResponse requestValue (int id,EventListener listener)  throws ServerException
    {

        ValueRequest request = new ValueRequest( id);
        StatusResponse reply = new StatusResponse( listener);

        session.sendWithCallback(request, reply);

        return  reply;
    }

    /**
     * RewardRequest carries id alone; the SyncPacket goes only to RewardReply.
     */
    public final void  requestReward (int id, SyncPacket packet, EventListener listener) throws ServerException {

        RewardRequest request = new RewardRequest( id);

        RewardReply reply = new RewardReply( packet,  listener);

        session.sendWithCallback(request, reply);

    }

    /**
     * StatusRequest is paired with StatusReply; compare requestStatusTarget, which uses
     * StatusRequest2.
     */
    public final void  requestStatus (int id, EventListener listener) throws ServerException {

        StatusRequest request = new StatusRequest( id);
        StatusReply reply = new StatusReply( listener);

        session.sendWithCallback(request, reply);

    }

    public final void  fetch (int id, SyncPacket packet, EventListener listener) throws ServerException {

        // Apart from the push-handler registration below, this is built like the other SyncPacket
        // methods. Each call that returns normally registers another new DataSyncResp instance.
        FetchRequest request = new FetchRequest( id);
        FetchResponse reply = new FetchResponse( packet,  listener);

        // The 511 push handler is registered only after sendWithCallback returns. If that call
        // throws ServerException, no push handler is registered.
        session.sendWithCallback(request, reply);
        // handler for the server's 511 pushes, kept for every later push
        session.register(new DataSyncResp());
    }

    /**
     * CountRequest carries id alone and is paired with CountReply.
     */
    public final void  requestCount (int id, EventListener listener) throws ServerException {
        CountRequest request = new CountRequest( id);
        CountReply reply = new CountReply( listener);

        session.sendWithCallback(request, reply);
    }

    /**
     * ShopRequest carries id alone and is paired with ShopResponse.
     */
    public final void  requestShop (int id, EventListener listener) throws ServerException {
        ShopRequest request = new ShopRequest(id);
        ShopResponse reply = new ShopResponse(listener);

        session.sendWithCallback(request, reply);
    }


}
