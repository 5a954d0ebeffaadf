/*
 * Converts server response strings into model objects with Gson, and writes cart lists, string
 * lists and parent models back out as JSON. JsonParser has no fields, and each method builds its
 * own Gson instance, so calls can come in any order. Each get* method uses an anonymous TypeToken
 * to tell Gson its target type. The Convert methods return a JSON string, or null only if
 * serialization throws. Callers must null-check every result.
 */
package com.telmevan.network_connection

import com.telmevan.model.AddAddressResponseModel
import com.telmevan.model.AreaOfPointResponseModel
import com.telmevan.model.ArticleResponseModel
import com.telmevan.model.ArticlesResponseModel
import com.telmevan.model.CartModel
import com.telmevan.model.CategoriesResponseModel
import com.telmevan.model.CheckCartResponseModel
import com.telmevan.model.CheckCouponResponseModel
import com.telmevan.model.DeliveryTimesAndAddressesResponseModel
import com.telmevan.model.HomeResponseModel
import com.telmevan.model.ItemDetailsResponseModel
import com.telmevan.model.ItemsResponseModel
import com.telmevan.model.MyOrdersResponseModel
import com.telmevan.model.OrderDetailsResponseModel
import com.telmevan.model.ParentResponseModel
import com.telmevan.model.PushNotificationModel
import com.telmevan.model.RateResponseModel
import com.telmevan.support_tickets.model.OneTicketResponseModel
import com.telmevan.support_tickets.model.ReplayTicketResponseModel
import com.telmevan.support_tickets.model.TicketResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// The get* parsers print a parse failure and then return null.
class JsonParser {

    /**
     * Reads back the JSON that ConvertParentResponseModelToJson produces.
     */
    fun getParentResponseModel(response: String?): ParentResponseModel? {
        // The variable starts as null, so any path that fails before the assignment can return
        // only null.
        var parentResponseModel: ParentResponseModel? = null
        try {
            // The anonymous TypeToken subclass keeps the full target type at runtime. For a
            // non-generic class like this one, it resolves to the same type as
            // ParentResponseModel::class.java.
            val type = object : TypeToken<ParentResponseModel>() {}.type
            // A null response makes Gson return null without throwing, and so does the JSON text
            // null. Either way the caller gets a null model rather than an exception.
            parentResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            // Only java.lang.Exception is caught. This covers Gson's JsonSyntaxException for
            // malformed text, such as an unclosed brace. Errors still propagate.
            e.printStackTrace()
            // The value is still null here, because fromJson threw before the assignment
            // completed.
            return parentResponseModel
        }
        // On success this is the parsed model, which can still be null when the input was null.
        return parentResponseModel

    }

    /**
     * Gson's default settings leave out fields whose value is null, so those keys are absent from
     * the output instead of being written as null.
     */
    fun ConvertParentResponseModelToJson(parentResponseModel: ParentResponseModel): String? {
        var response: String? = null
        try {
            response = Gson().toJson(parentResponseModel)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // This is null only when toJson threw.
        return response

    }

    /**
     * A list of two carts becomes a JSON array of two objects, and an empty list becomes [].
     * getCartModels reads the result back.
     */
    fun ConvertCartItemsTojson(cartModels: ArrayList<CartModel>): String? {
        var response: String? = null
        try {
            response = Gson().toJson(cartModels)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return response

    }

    /**
     * A list holding a and b becomes ["a","b"]. Gson escapes quotes inside each string, and by
     * default it also escapes HTML-sensitive characters such as < and &.
     */
    fun convertListStringTojson(stringArrayList: ArrayList<String>): String? {
        var response: String? = null
        try {
            response = Gson().toJson(stringArrayList)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return response

    }

    /**
     * Reads a JSON array, such as one written by ConvertCartItemsTojson, into a list of CartModel.
     */
    fun getCartModels(response: String?): ArrayList<CartModel>? {
        var list: ArrayList<CartModel>? = null
        try {
            // The generic TypeToken matters here. With a bare ArrayList class, erasure would hide
            // the element type, and Gson would fill the list with generic maps instead of
            // CartModel objects.
            val type = object : TypeToken<ArrayList<CartModel>>() {}.type
            // Input [] gives an empty list, not null. A JSON object where an array is expected
            // throws, which ends in null.
            list = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return list
        }
        return list

    }

    /**
     * This follows the same flow as getParentResponseModel, with only the target type changed.
     */
    fun getCheckCartResponseModel(response: String?): CheckCartResponseModel? {
        var checkCartResponseModel: CheckCartResponseModel? = null
        try {
            val type = object : TypeToken<CheckCartResponseModel>() {}.type
            // Gson ignores JSON keys that CheckCartResponseModel lacks. Model fields missing from
            // the JSON keep whatever value object creation gave them, so a partial response still
            // parses.
            checkCartResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return checkCartResponseModel
        }
        return checkCartResponseModel

    }

    /**
     * Parses the response into HomeResponseModel in the same way. Each call builds a fresh Gson,
     * so no configuration is shared with the other parsers.
     */
    fun getHomeResponseModel(response: String?): HomeResponseModel? {
        var homeResponseModel: HomeResponseModel? = null
        try {
            val type = object : TypeToken<HomeResponseModel>() {}.type
            homeResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return homeResponseModel
        }
        return homeResponseModel

    }

    /**
     * Parses into CategoriesResponseModel. Malformed input ends in null, so a null result can't
     * tell a missing response apart from a broken one.
     */
    fun getCategoriesResponseModel(response: String?): CategoriesResponseModel? {
        var categoriesResponseModel: CategoriesResponseModel? = null
        try {
            val type = object : TypeToken<CategoriesResponseModel>() {}.type
            categoriesResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return categoriesResponseModel
        }
        return categoriesResponseModel

    }

    /**
     * Parses into ItemsResponseModel.
     */
    fun getItemsResponseModel(response: String?): ItemsResponseModel? {
        var itemsResponseModel: ItemsResponseModel? = null
        try {
            val type = object : TypeToken<ItemsResponseModel>() {}.type
            // Gson's default number handling also reads a quoted number such as "5" into a numeric
            // field, so mixed quoting in the response still parses.
            itemsResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return itemsResponseModel
        }
        return itemsResponseModel

    }

    /**
     * Parses into AddAddressResponseModel.
     */
    fun getAddAddressResponseModel(response: String?): AddAddressResponseModel? {
        var addAddressResponseModel: AddAddressResponseModel? = null
        try {
            val type = object : TypeToken<AddAddressResponseModel>() {}.type
            addAddressResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return addAddressResponseModel
        }
        return addAddressResponseModel

    }

    /**
     * Parses into AreaOfPointResponseModel.
     */
    fun getAreaOfPointResponseModel(response: String?): AreaOfPointResponseModel? {
        var areaOfPointResponseModel: AreaOfPointResponseModel? = null
        try {
            val type = object : TypeToken<AreaOfPointResponseModel>() {}.type
            areaOfPointResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return areaOfPointResponseModel
        }
        return areaOfPointResponseModel

    }

    /**
     * Parses into ItemDetailsResponseModel.
     */
    fun getItemDetailsResponseModel(response: String?): ItemDetailsResponseModel? {
        var itemDetailsResponseModel: ItemDetailsResponseModel? = null
        try {
            val type = object : TypeToken<ItemDetailsResponseModel>() {}.type
            itemDetailsResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return itemDetailsResponseModel
        }
        return itemDetailsResponseModel

    }

    /**
     * Parses into DeliveryTimesAndAddressesResponseModel. The call is spread over several lines
     * only because of the long type name; its behaviour matches the other parsers.
     */
    fun getDeliveryTimesAndAddressesResponseModel(response: String?): DeliveryTimesAndAddressesResponseModel? {
        var deliveryTimesAndAddressesResponseModel: DeliveryTimesAndAddressesResponseModel? = null
        try {
            val type = object : TypeToken<DeliveryTimesAndAddressesResponseModel>() {}.type
            deliveryTimesAndAddressesResponseModel =
                Gson().fromJson(
                    response,
                    type
                )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return deliveryTimesAndAddressesResponseModel
        }
        return deliveryTimesAndAddressesResponseModel

    }

    /**
     * Parses into CheckCouponResponseModel.
     */
    fun getCheckCouponResponseModel(response: String?): CheckCouponResponseModel? {
        var checkCouponResponseModel: CheckCouponResponseModel? = null
        try {
            val type = object : TypeToken<CheckCouponResponseModel>() {}.type
            checkCouponResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return checkCouponResponseModel
        }
        return checkCouponResponseModel

    }

    /**
     * Parses into MyOrdersResponseModel, which is a different target type from
     * OrderDetailsResponseModel below.
     */
    fun getMyOrdersResponseModel(response: String?): MyOrdersResponseModel? {
        var myOrdersResponseModel: MyOrdersResponseModel? = null
        try {
            val type = object : TypeToken<MyOrdersResponseModel>() {}.type
            myOrdersResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return myOrdersResponseModel
        }
        return myOrdersResponseModel

    }

    /**
     * Parses into OrderDetailsResponseModel.
     */
    fun getOrderDetailsResponseModel(response: String?): OrderDetailsResponseModel? {
        var orderDetailsResponseModel: OrderDetailsResponseModel? = null
        try {
            val type = object : TypeToken<OrderDetailsResponseModel>() {}.type
            orderDetailsResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return orderDetailsResponseModel
        }
        return orderDetailsResponseModel

    }

    /**
     * Parses into PushNotificationModel with the same null-on-failure contract.
     */
    fun getPushNotificationModel(response: String?): PushNotificationModel? {
        var pushNotificationModel: PushNotificationModel? = null
        try {
            val type = object : TypeToken<PushNotificationModel>() {}.type
            pushNotificationModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return pushNotificationModel
        }
        return pushNotificationModel

    }

    /**
     * The plural parser targets ArticlesResponseModel. getArticleResponseModel, just below,
     * targets the singular ArticleResponseModel.
     */
    fun getArticlesResponseModel(response: String?): ArticlesResponseModel? {
        var articlesResponseModel: ArticlesResponseModel? = null
        try {
            val type = object : TypeToken<ArticlesResponseModel>() {}.type
            articlesResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return articlesResponseModel
        }
        return articlesResponseModel

    }

    /**
     * Parses into ArticleResponseModel.
     */
    fun getArticleResponseModel(response: String?): ArticleResponseModel? {
        var articleResponseModel: ArticleResponseModel? = null
        try {
            val type = object : TypeToken<ArticleResponseModel>() {}.type
            articleResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return articleResponseModel
        }
        return articleResponseModel

    }

    /**
     * The three ticket parsers target models from the support_tickets.model package.
     */
    fun getTicketResponseModel(response: String?): TicketResponseModel? {
        var ticketResponseModel: TicketResponseModel? = null
        try {
            val type = object : TypeToken<TicketResponseModel>() {}.type
            ticketResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ticketResponseModel
        }
        return ticketResponseModel

    }

    /**
     * Parses into ReplayTicketResponseModel.
     */
    fun getReplayTicketResponseModel(response: String?): ReplayTicketResponseModel? {
        var replayTicketResponseModel: ReplayTicketResponseModel? = null
        try {
            val type = object : TypeToken<ReplayTicketResponseModel>() {}.type
            replayTicketResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return replayTicketResponseModel
        }
        return replayTicketResponseModel

    }

    /**
     * Parses into OneTicketResponseModel.
     */
    fun getOneTicketResponseModel(response: String?): OneTicketResponseModel? {
        var oneTicketResponseModel: OneTicketResponseModel? = null
        try {
            val type = object : TypeToken<OneTicketResponseModel>() {}.type
            oneTicketResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return oneTicketResponseModel
        }
        return oneTicketResponseModel

    }

    /**
     * Parses into RateResponseModel in the same way as the parsers above.
     */
    fun getRateResponseModel(response: String?): RateResponseModel? {
        var rateResponseModel: RateResponseModel? = null
        try {
            val type = object : TypeToken<RateResponseModel>() {}.type
            // If the response is valid JSON but has the wrong top-level shape, such as an array,
            // Gson throws. The result is then null, just as for unreadable text.
            rateResponseModel = Gson().fromJson(response, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return rateResponseModel
        }
        return rateResponseModel

    }


}
